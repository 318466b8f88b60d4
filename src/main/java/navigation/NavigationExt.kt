@file:JvmName("NavigationKt")
package navigation

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

/** Navigates to destinationId only while fromId is still the current destination. */
fun NavController.navigateSafely(owner: LifecycleOwner, fromId: Int, destinationId: Int, args: Bundle? = null) {
    if (currentDestination?.id == fromId) {
        navigate(destinationId, args)
    }
}
