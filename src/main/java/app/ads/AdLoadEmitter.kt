package app.ads

internal object AdLoadEmitter {
    /** Emits a load event. */
    suspend fun emit() {
        AdFlows.loaded.emit(Unit)
    }
}
