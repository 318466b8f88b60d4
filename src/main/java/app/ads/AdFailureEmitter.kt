package app.ads

internal object AdFailureEmitter {
    /** Emits a failure event. */
    suspend fun emit() {
        AdFlows.failed.emit(Unit)
    }
}
