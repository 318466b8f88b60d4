/*
 * Builds a table with one slot per OverlayStateHolder constant, indexed by ordinal. Ordinals 9, 1,
 * 3 and 5 map to case labels 1 to 4, and every other slot stays 0.
 */
package codec.h264;

import app.core.OverlayStateHolder;

// Maps OverlayStateHolder ordinals to switch case labels.
public abstract class NalUnitTypeSwitchMap{
    public static final int[] overlayStateSwitchMap;

    static {
        int[] switchMap = new int[OverlayStateHolder.values().length];
        overlayStateSwitchMap = switchMap;

        try {
            switchMap[9] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            overlayStateSwitchMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            overlayStateSwitchMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            overlayStateSwitchMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
