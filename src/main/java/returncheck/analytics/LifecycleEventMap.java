/*
 * Builds a table from Lifecycle.Event ordinal to a case number: create is 1, start 2, stop 3,
 * destroy 4, and every other event stays 0. Each entry is guarded, so an event absent from the
 * library at run time leaves its slot at 0 instead of failing class initialisation.
 */
package returncheck.analytics;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] order = new int[Lifecycle.Event.values().length];
        try {
            order[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            order[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            order[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            order[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = order;
    }
}
