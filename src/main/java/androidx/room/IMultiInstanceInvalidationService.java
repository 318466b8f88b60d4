/*
 * Binder interface with no methods; its DESCRIPTOR is built by replacing each '$' with '.'.
 */
package androidx.room;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
