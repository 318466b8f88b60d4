/*
 * Runs StartupTasks.run and completes once that call returns.
 */
package app.deeplink

import startup.StartupTasks

internal suspend fun mainActivityDelayCoroutine() {
    StartupTasks.run()
}
