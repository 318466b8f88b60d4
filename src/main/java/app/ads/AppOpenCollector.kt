/*
 * Runs runPeriodicTicks with the current config value inside a channelFlow and collects its items
 * through TickCollector, passing 0.
 */
package app.ads

import kotlinx.coroutines.flow.channelFlow
import kotlin.jvm.internal.Ref

internal object AppOpenCollector {
    suspend fun collect(
        config: Ref.IntRef,
        collector: () -> Unit,
    ) {
        channelFlow {
            runPeriodicTicks(config.element)
        }.collect(TickCollector(collector, config, 0))
    }
}
