/*
 * Runs as a coroutine body that loads an adaptive banner ad for the captured activity through
 * BannerManager and then completes with Unit. It never suspends.
 */
package ads.banner;

import android.app.Activity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class BannerLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    /**
     * The activity is kept so that each new instance made by create carries the same activity.
     */
    public BannerLoadContinuation(Activity activity, Continuation co) {
        super(2, co);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation Continuation) {
        // The coroutine machinery calls this to get a fresh instance bound to the given
        // continuation. The first argument is not kept.
        return new BannerLoadContinuation(activity, Continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLoadContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, this rethrows its exception before any ad work
        // starts.
        ResultKt.throwOnFailure(obj);
        LinkedHashMap linkedHashMap = BannerManager.requestMap;
        BannerManager.loadAdaptiveBannerAd(this.activity);
        return Unit.INSTANCE;
    }
}
