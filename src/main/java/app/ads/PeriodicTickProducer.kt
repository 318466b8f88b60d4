/*
 * Runs a TaskRunnable on a one-thread scheduled executor, first at once and then one second after
 * each run ends, while the producer stays open.
 */
package app.ads

import imaging.TaskRunnable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal suspend fun ProducerScope<Unit>.runPeriodicTicks(intervalInSeconds: Int) {
    val executor = Executors.newScheduledThreadPool(1)
    val config = Ref.IntRef().apply { element = intervalInSeconds }
    executor.scheduleWithFixedDelay(
        TaskRunnable(config, this@runPeriodicTicks, executor, 21),
        0L,
        1L,
        TimeUnit.SECONDS,
    )
    // Suspends until the channel closes, then shuts down the executor.
    awaitClose {
        executor.shutdown()
    }
}
