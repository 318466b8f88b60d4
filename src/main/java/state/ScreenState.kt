package state

/** The screen being shown, which DictionaryFragment records in PhotoTranslation.lastScreenValue. */
object ScreenState {
    const val DICTIONARY = "Dictionary_Screen"

    fun current(): String = DICTIONARY
}
