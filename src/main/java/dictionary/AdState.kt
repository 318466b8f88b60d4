package dictionary

/** One meaning of a word: its part of speech and its Definition rows. */
class AdState(
    @JvmField val partOfSpeech: String,
    @JvmField val definitions: List<Definition>,
) {
    override fun toString() = "AdState(partOfSpeech=$partOfSpeech, definitions=$definitions)"
}
