package recent

/** The side (source or target) a recent language was chosen for; the app's enum is model.LanguageSelectionType. */
typealias LanguageOption = model.LanguageSelectionType
