/*
 * Collects adLoadingFlow and ignores every value until completion or cancellation.
 */
package ads

suspend fun clickCollector() {
    InterstitialState.adLoadingFlow.collect {
    }
}
