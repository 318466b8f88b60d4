package updatecheck

/** Told whether an in-app update flow was started (true) or not (false). */
fun interface UpdateCheckCallback {
    fun invoke(started: Boolean)
}
