package app.ads

internal object AdShownEmitter {
    /** Emits a shown event. */
    suspend fun emit() {
        AdFlows.shown.emit(Unit)
    }
}
