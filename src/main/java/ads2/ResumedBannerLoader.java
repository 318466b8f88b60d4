/*
 * Logs, then calls CollapsibleBannerManager.showCollapsibleBanner with the activity, layout, ad
 * unit id and owner captured at construction. create ignores its first argument and copies those
 * four values into a fresh instance, and invoke runs that instance immediately. It makes no
 * lifecycle or ads-enabled check of its own; whoever launches it decides when it runs.
 */
package ads2;

import kotlin.ResultKt;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResumedBannerLoader extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final String adUnitId;
    public final LifecycleOwner owner;
    public final FrameLayout layout;

    public ResumedBannerLoader(Continuation continuation, Activity activity, FrameLayout frameLayout, LifecycleOwner lifecycleOwner, String str) {
        super(2, continuation);
        this.activity = activity;
        this.layout = frameLayout;
        this.adUnitId = str;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final String str = this.adUnitId;
        final LifecycleOwner lifecycleOwner = this.owner;
        return new ResumedBannerLoader(continuation, this.activity, this.layout, lifecycleOwner, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast and then dropped, because create keeps nothing from it.
        return ((ResumedBannerLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Log.e("Coll1", "Lifecycle is now RESUMED. Loading collapsable banner...");
        CollapsibleBannerManager.showCollapsibleBanner(this.activity, this.layout, this.adUnitId, this.owner);
        return Unit.INSTANCE;
    }
}
