/*
 * Binder interface whose DESCRIPTOR becomes androidx.room.IMultiInstanceInvalidationCallback once
 * each '$' is replaced with '.'.
 */
package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void a(String[] tableNames) throws RemoteException;
}
