package nativeads;

import adtools.AdsConfigBuilder;
import android.app.Activity;
import android.util.Log;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Asks loadNativeAd for a new ad using the stored activity. That call does nothing unless
 * isFirstLoad is set at the time this runs.
 */
public final class LoadNativeAdCoroutine extends Eb.j_2 implements Lb.e_2 {
    public final Activity activity;

    public LoadNativeAdCoroutine(Activity activity, Cb.f_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Cb.f_2 create(Object obj, Cb.f_2 continuation) {
        return new LoadNativeAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNativeAdCoroutine) create((Yb.B_2) obj, (Cb.f_2) obj2)).invokeSuspend(yb.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSuspended = Db.a_2.COROUTINE_SUSPENDED;
        M8.r_2.D(obj);
        Log.d("ImpressionTracking", "onAdImpression: Delay complete, calling loadNativeAd");
        AtomicBoolean atomicBoolean = NativeAdFlags.isFirstLoad;
        LoadErrorReporter.loadNativeAd(this.activity, new AdsConfigBuilder(12));
        return yb.z_2.a;
    }
}
