package models

/** Which input layout the offline result screen shows: typed text or the mic. */
enum class TextResultFlow { TEXT, MIC }
