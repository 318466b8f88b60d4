/*
 * Supplies the two lazy values of ReturnCheckManager. Mode 0 builds an AdEventTracker, and any
 * other mode falls to the preferences branch. Both read the same "ReturnCheckPrefs" file, so
 * writes through either one are visible through the other.
 */
package returncheck.analytics;

import kotlin.jvm.functions.Function0;

public final class ReturnCheckProvider implements Function0 {

    // 0 creates the event store, 1 opens the background preferences
    public final int mode;

    public final ReturnCheckManager manager;

    public ReturnCheckProvider(ReturnCheckManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    private final Object createStore() {
        return new AdEventTracker(this.manager.app);
    }

    private final Object openBackgroundPrefs() {
        return this.manager.app.getSharedPreferences("ReturnCheckPrefs", 0);
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return createStore();
            default:
                return openBackgroundPrefs();
        }
    }
}
