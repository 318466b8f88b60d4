package options

/** The side (source or target) a language is chosen for; the app's enum is model.LanguageSelectionType. */
typealias LanguageOption = model.LanguageSelectionType
