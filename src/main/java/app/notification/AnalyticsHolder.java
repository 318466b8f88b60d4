/*
 * Shares one analytics object, created through ProviderFactory index 0 on first getValue.
 */
package app.notification;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AnalyticsHolder {
    public static final Lazy analytics;

    static {
        analytics = LazyKt.lazy(new ProviderFactory(0));
    }
}
