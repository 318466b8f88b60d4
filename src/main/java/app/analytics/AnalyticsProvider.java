package app.analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics instance, shared by the return-check events and the notification provider.
 */
public final class AnalyticsProvider {

    public static FirebaseAnalytics getAnalytics() {
        // Same instance AdTracker's jobs use
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
