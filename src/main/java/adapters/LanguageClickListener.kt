package adapters

/** A tap on a language row of adapters.LanguageAdapter. */
interface LanguageClickListener {
    fun onClick(name: String, flag: Int, langCode: String, ckey: String)
}
