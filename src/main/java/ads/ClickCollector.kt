package ads

suspend fun clickCollector() {
    InterstitialState.adFlows.adLoadingFlow.collect {
    }
}
