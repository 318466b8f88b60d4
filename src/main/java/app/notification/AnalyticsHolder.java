package app.notification;

import app.shared.LazyFactory;

import app.runtime.AnalyticsEvents;

public abstract class AnalyticsHolder {
    public static final AnalyticsEvents analytics;

    static {
        analytics = LazyFactory.of(new ProviderFactory(0));
    }
}
