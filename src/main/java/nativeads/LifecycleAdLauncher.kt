/*
 * Reruns the ad countdown each time the activity reaches STARTED, and cancels it when the activity
 * drops below STARTED.
 */
package nativeads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchAdFlowWhenStarted(owner: AdRefreshTimer) {
    (owner.activity as LifecycleOwner).lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectAdFlow(owner)
    }
}
