/*
 * Collects adFlows.isLoading and ignores every value until completion or cancellation.
 */
package ads

suspend fun displayCollector() {
    InterstitialState.adFlows.isLoading.collect {
    }
}
