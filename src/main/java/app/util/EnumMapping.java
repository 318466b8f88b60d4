/*
 * Builds a table sized to SizeProvider.values(5), in which index 4 holds 1 and every other index
 * stays 0.
 */
package app.util;

import app.sizes.SizeProvider;

public abstract class EnumMapping {
    public static final int[] switchMap;

    static {
        int[] mapping = new int[SizeProvider.values(5).length];

        try {
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {
        }

        switchMap = mapping;
    }
}
