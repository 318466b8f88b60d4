package app.notification;

import kotlin.LazyKt;

import app.runtime.AnalyticsEvents;

public abstract class AnalyticsHolder {
    public static final AnalyticsEvents analytics;

    static {
        analytics = LazyKt.lazy(new ProviderFactory(0));
    }
}
