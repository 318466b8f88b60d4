/*
 * Coroutine body that reports one native ad impression's revenue through
 * RevenueEventLogger.logRevenueEvent. It uses the BannerAdInfo captured at construction and the
 * calling place stored in AdSdkHelper. The event name is ASE_N_Imp_ followed by that place. A null
 * revenue becomes 0.0 and null strings become empty text, so the logger gets no null arguments. It
 * never suspends.
 */
package nativeads;

import adtools.RevenueEventLogger;
import returncheck.analytics.ReturnCheckManager;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Objects;

public final class SendImpressionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdInfo bannerAdInfo;

    public SendImpressionCoroutine(BannerAdInfo bannerAdInfo, Continuation continuation) {
        super(2, continuation);
        this.bannerAdInfo = bannerAdInfo;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendImpressionCoroutine(this.bannerAdInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendImpressionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Lazy analyticsEvents = ReturnCheckManager.lazyInstance;
        // Example: callingPlace "Home" gives "ASE_N_Imp_Home", and a null place gives
        // "ASE_N_Imp_".
        String m = "ASE_N_Imp_"+Objects.toString(AdSdkHelper.callingPlace, "");
        Double d = this.bannerAdInfo.revenue;
        double d2 = d != null ? d : 0.0d;
        // callingPlace is read when the coroutine runs, not when it was built, so it reflects
        // whichever showNativeAd call stored it last.
        String callingPlace = AdSdkHelper.callingPlace;
        String valueOf = callingPlace == null ? "" : callingPlace;
        String currencyCode = this.bannerAdInfo.currencyCode;
        String valueOf2 = currencyCode == null ? "" : currencyCode;
        // A null precisionType becomes the text "null" rather than an empty string.
        String valueOf3 = String.valueOf(this.bannerAdInfo.precisionType);
        RevenueEventLogger.logRevenueEvent(m, d2, valueOf, valueOf2, valueOf3);
        return Unit.INSTANCE;
    }
}
