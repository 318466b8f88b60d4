package nativeads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only sets NativeAdFlags.isInterstitialShowing to true. It never suspends, so it finishes in one
 * step.
 */
public final class FailedLoadRecordJob extends Eb.j_2 implements Lb.e_2 {

    @Override
    public final Cb.f_2 create(Object obj, Cb.f_2 continuation) {
        return new FailedLoadRecordJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FailedLoadRecordJob) create((Yb.B_2) obj, (Cb.f_2) obj2)).invokeSuspend(yb.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSuspended = Db.a_2.COROUTINE_SUSPENDED;
        M8.r_2.D(obj);
        AtomicBoolean atomicBoolean = NativeAdFlags.isFirstLoad;
        NativeAdFlags.isInterstitialShowing.set(true);
        return yb.z_2.a;
    }

    public FailedLoadRecordJob(int i, Cb.f_2 continuation) {
        super(i, continuation);
    }

}
