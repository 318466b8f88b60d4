/*
 * Collects adFlows.showInterFlow and ignores every value until completion or cancellation.
 */
package ads

import android.content.Context

suspend fun showInterCollector(context: Context) {
    InterstitialState.adFlows.showInterFlow.collect {
    }
}
