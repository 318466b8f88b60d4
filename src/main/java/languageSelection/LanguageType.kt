package languageSelection

/** Which reply language the chat details language dialog picks: the one the user writes in, or the one the reply goes out in. */
enum class LanguageType { SOURCE, TARGET }
