/*
 * Stores up to ten numbered setting values, with presentMask recording which ids have been set.
 */
package app.http2;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public int presentMask;
    public final int[] values = new int[10];

    public final int getInitialWindowSize() {
        // Bit 7 of the mask marks id 7 as set; otherwise the default 65535 is returned.
        return (this.presentMask & 128) != 0 ? this.values[7] : 65535;
    }

    public final void merge(Settings other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            // Only ids set in other overwrite ours; unset ids keep their current values.
            if ((other.presentMask & (1 << i)) != 0) {
                set(i, other.values[i]);
            }
        }
    }

    /**
     * Ids outside 0 to 9 are ignored without error.
     */
    public final void set(int id, int value) {
        if (id >= 0) {
            int[] settingValues = this.values;
            if (id < settingValues.length) {
                this.presentMask = (1 << id) | this.presentMask;
                settingValues[id] = value;
            }
        }
    }
}
