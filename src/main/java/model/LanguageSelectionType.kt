package model

/** Which side of a translation a chosen language is for. */
enum class LanguageSelectionType {
    SOURCE,
    TARGET
}
