/*
 * Coroutine body that logs that the impression delay has finished and then calls
 * LoadErrorReporter.loadNativeAd for the stored activity. It passes an AdsConfigBuilder built with
 * 12 as the load callback. The activity is captured at construction and copied into each instance
 * create makes, so every launch requests for the same activity. Whether a request is really sent
 * depends on NativeAdFlags.isFirstLoad inside loadNativeAd. It never suspends and completes with
 * Unit.
 */
package nativeads;

import adtools.AdsConfigBuilder;
import android.app.Activity;
import android.util.Log;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadNativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured when the coroutine is built and reused by create, so the request targets this
     * activity even if another screen is current when it runs.
     */
    public final Activity activity;

    public LoadNativeAdCoroutine(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadNativeAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNativeAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Log.d("ImpressionTracking", "onAdImpression: Delay complete, calling loadNativeAd");
        AtomicBoolean atomicBoolean = NativeAdFlags.isFirstLoad;
        LoadErrorReporter.loadNativeAd(this.activity, new AdsConfigBuilder(12));
        return Unit.INSTANCE;
    }
}
