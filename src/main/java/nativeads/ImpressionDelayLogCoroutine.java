package nativeads;

import android.util.Log;

/**
 * Only writes a log line. No ad load is started here.
 */
public final class ImpressionDelayLogCoroutine extends Eb.j_2 implements Lb.e_2 {

    public ImpressionDelayLogCoroutine(int i, Cb.f_2 continuation) {
        super(i, continuation);

    }

    @Override
    public final Cb.f_2 create(Object obj, Cb.f_2 continuation) {
        return new ImpressionDelayLogCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImpressionDelayLogCoroutine) create((Yb.B_2) obj, (Cb.f_2) obj2)).invokeSuspend(yb.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSuspended = Db.a_2.COROUTINE_SUSPENDED;
        M8.r_2.D(obj);
        Log.d("ImpressionTracking", "onAdImpression: Delay complete, calling loadNativeAd");
        return yb.z_2.a;
    }

}
