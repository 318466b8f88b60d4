/*
 * Flow collector that turns native ad events into analytics events. The shared IMPRESSION_LOGGER
 * (kind 0) and CLICK_LOGGER (kind 1) differ only in the event suffix and in the debug log line.
 * Each emitted value must be a Triple whose second and third elements are strings; the first
 * element is not used.
 */
package ads;

import android.util.Log;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import text.StringUtils;
import analytics.AdEventTracker;
import kotlin.Triple;
import kotlin.Unit;

public final class NativeAdEventLogger implements FlowCollector {
    public static final NativeAdEventLogger IMPRESSION_LOGGER = new NativeAdEventLogger(0);
    public static final NativeAdEventLogger CLICK_LOGGER = new NativeAdEventLogger(1);
    public final int kind;

    public NativeAdEventLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Triple eventParam2 = (Triple) obj;
                // A blank second element skips logging entirely. For example, second "Home" and
                // third "Top" log "Native_Ad_HomeTop_imp". Nothing is logged when
                // InterstitialState.analytics is null.
                if (!StringUtils.isBlank((CharSequence) eventParam2.getSecond())) {
                    String eventName = "Native_Ad_" + (String) eventParam2.getSecond() + (String) eventParam2.getThird();
                    Log.e("TAG", "collectNativeAdEventLogs: " + eventName);
                    AdEventTracker adEventTracker = InterstitialState.analytics;
                    if (adEventTracker != null) {
                        adEventTracker.logEvent(eventName + "_imp");
                    }
                }
                return Unit.INSTANCE;
            default:
                Triple clickParam = (Triple) obj;
                // Builds the same name as the impression branch, ending in "_click" instead, and
                // writes no debug log.
                if (!StringUtils.isBlank((CharSequence) clickParam.getSecond())) {
                    String clickEventName = "Native_Ad_" + (String) clickParam.getSecond() + (String) clickParam.getThird();
                    AdEventTracker adEventTracker2 = InterstitialState.analytics;
                    if (adEventTracker2 != null) {
                        adEventTracker2.logEvent(clickEventName + "_click");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
