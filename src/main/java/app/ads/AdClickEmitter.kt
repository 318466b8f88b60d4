package app.ads

internal object AdClickEmitter {
    /** Emits a click event. */
    suspend fun emit() {
        AdFlows.clicked.emit(Unit)
    }
}
