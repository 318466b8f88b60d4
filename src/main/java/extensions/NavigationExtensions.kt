package extensions

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Navigates from [fromId] to [destinationId] once [owner] is resumed (after an ad closed over it);
 * nothing happens if the screen has changed by then.
 */
fun NavController.navigateWhenResumed(owner: LifecycleOwner, fromId: Int, destinationId: Int, args: Bundle?, navOptions: NavOptions?) {
    val go = {
        if (currentDestination?.id == fromId) {
            navigate(destinationId, args, navOptions)
        }
    }
    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        go()
        return
    }
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                source.lifecycle.removeObserver(this)
                go()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
            }
        }
    })
}
