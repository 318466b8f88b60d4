package model

/** The state of speaking a text aloud, as SpeechViewModel and the voice screens report it. */
enum class SpeechState { IDLE, PLAYING, PROCESSING, COMPLETED, STOPPED, ERROR, SPEAKING }
