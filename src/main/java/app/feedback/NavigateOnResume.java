/*
 * Lifecycle observer that defers one navigation until an owner resumes. On resume it calls b on
 * that owner's lifecycle with itself and reads g from the controller. It then launches a
 * NavigateCoroutine on the main dispatcher within the stored owner's lifecycle scope.
 */
package app.feedback;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import handlers.HandlerDispatcher;
import jobs.CoroutineBuilders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import kotlinx.coroutines.Dispatchers;

public final class NavigateOnResume implements DefaultLifecycleObserver {
    public final NavController navigator;
    public final LifecycleOwner owner;
    public final int id;
    public final int destination;
    public final Bundle args;
    public final NavOptions options;

    public NavigateOnResume(NavController navigator, LifecycleOwner owner, int id, int destination, Bundle args, NavOptions options) {
        this.navigator = navigator;
        this.owner = owner;
        this.id = id;
        this.destination = destination;
        this.args = args;
        this.options = options;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // b is called on the owner passed to onResume, while the coroutine scope comes from the
        // owner stored at construction.
        owner.getLifecycle().b(this);
        NavDestination currentDestination = this.navigator.g();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.owner);
        HandlerDispatcher dispatcher = Dispatchers.getMain();
        // The value from g and the stored id both go to the coroutine, which navigates only if
        // they still match when it runs; null and 2 are passed through to launch unchanged.
        CoroutineBuilders.launch(scope, dispatcher, null, new NavigateCoroutine(currentDestination, this.id, this.navigator, this.destination, this.args, this.options, null), 2);
    }
}
