package languages

import java.util.Locale

/** A language the notification chat can translate into: its code and its English name. */
class SupportedLanguage(val code: String, val locale: String)

/** Every ISO 639-1 language, named in English (the chat store keeps code and name of the target language). */
val supportedLanguages: List<SupportedLanguage> by lazy {
    Locale.getISOLanguages().map { SupportedLanguage(it, Locale(it).getDisplayLanguage(Locale.ENGLISH)) }
}
