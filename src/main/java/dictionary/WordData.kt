package dictionary

/**
 * One entry of the dictionary service's answer (GET <dictionary.url><word>, a JSON array):
 * the word, its phonetic spelling, its meanings and the pages it was taken from.
 */
class WordData(
    @JvmField val word: String,
    @JvmField val phonetic: String?,
    @JvmField val meanings: List<AdState>,
    @JvmField val sourceUrls: List<String>,
) {
    override fun toString() = "WordData(word=$word, phonetic=$phonetic, meanings=$meanings, sourceUrls=$sourceUrls)"
}
