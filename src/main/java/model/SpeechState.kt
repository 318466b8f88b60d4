package model

/**
 * The state of speaking a text aloud, as SpeechViewModel and the voice screens report it. The order is the ordinals
 * the half-screen conversation's changeSpeakingIcon switches on (0 idle ... 4 error).
 */
enum class SpeechState {
    IDLE, PLAYING, PROCESSING, STOPPED, ERROR;

    companion object {
        /** The utterance listener's names: an utterance started (playing) and done (stopped). */
        @JvmField val SPEAKING = PLAYING
        @JvmField val COMPLETED = STOPPED
    }
}
