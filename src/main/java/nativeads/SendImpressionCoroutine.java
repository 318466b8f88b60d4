package nativeads;

import adtools.RevenueEventLogger;
import returncheck.analytics.ReturnCheckManager;

/**
 * Logs one revenue event named "ASE_N_Imp_" plus the calling place, for example "ASE_N_Imp_Home".
 * It reads AdSdkHelper.callingPlace when it runs, not when it is created.
 */
public final class SendImpressionCoroutine extends Eb.j_2 implements Lb.e_2 {
    public final BannerAdInfo bannerAdInfo;

    public SendImpressionCoroutine(BannerAdInfo bannerAdInfo, Cb.f_2 continuation) {
        super(2, continuation);
        this.bannerAdInfo = bannerAdInfo;

    }

    @Override
    public final Cb.f_2 create(Object obj, Cb.f_2 continuation) {
        return new SendImpressionCoroutine(this.bannerAdInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendImpressionCoroutine) create((Yb.B_2) obj, (Cb.f_2) obj2)).invokeSuspend(yb.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSuspended = Db.a_2.COROUTINE_SUSPENDED;
        M8.r_2.D(obj);
        yb.n_2 analyticsEvents = ReturnCheckManager.lazyInstance;
        String m = "ASE_N_Imp_"+AdSdkHelper.callingPlace;
        Double d = this.bannerAdInfo.revenue;
        // Missing revenue is sent as 0.0, and a missing calling place or currency as "".
        double d2 = d != null ? d : 0.0d;
        String callingPlace = AdSdkHelper.callingPlace;
        String valueOf = callingPlace == null ? "" : callingPlace;
        String currencyCode = this.bannerAdInfo.currencyCode;
        String valueOf2 = currencyCode == null ? "" : currencyCode;
        // A null precision type becomes the text "null".
        String valueOf3 = String.valueOf(this.bannerAdInfo.precisionType);
        RevenueEventLogger.logRevenueEvent(m, d2, valueOf, valueOf2, valueOf3);
        return yb.z_2.a;
    }
}
