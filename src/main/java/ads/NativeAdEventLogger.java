package ads;

import android.util.Log;

import flow.FlowCollector;

import continuation.Continuation;
import text.StringUtils;
import analytics.AdEventTracker;
import core.EventParam2;
import core.Unit;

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
                EventParam2 eventParam2 = (EventParam2) obj;
                if (!StringUtils.isBlank((CharSequence) eventParam2.second)) {
                    String eventName = "Native_Ad_" + eventParam2 + (String) eventParam2.third;
                    Log.e("TAG", "collectNativeAdEventLogs: " + eventName);
                    AdEventTracker adEventTracker = InterstitialState.analytics;
                    if (adEventTracker != null) {
                        adEventTracker.logEvent(eventName + "_imp");
                    }
                }
                return Unit.INSTANCE;
            default:
                EventParam2 clickParam = (EventParam2) obj;
                if (!StringUtils.isBlank((CharSequence) clickParam.second)) {
                    String clickEventName = "Native_Ad_" + clickParam + (String) clickParam.third;
                    AdEventTracker adEventTracker2 = InterstitialState.analytics;
                    if (adEventTracker2 != null) {
                        adEventTracker2.logEvent(clickEventName + "_click");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
