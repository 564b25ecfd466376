/*
 * Wraps a MapObjectDelegate so that equality and hashing are decided by the delegate's remote
 * side. Both equals and hashCode make a remote call, and any RemoteException from it is rethrown
 * wrapped in y2_2.
 */
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.clearcut.y2_2;

import app.delegate.MapObjectDelegate;

public final class DelegateHolder {
    public final MapObjectDelegate delegate;

    public DelegateHolder(MapObjectDelegate delegate) {
        // A null delegate is rejected here, so equals and hashCode can call it without a null
        // check.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public final boolean equals(Object other) {
        // Null and objects of any other class return false without making a remote call.
        if (!(other instanceof DelegateHolder)) {
            return false;
        }
        try {
            return this.delegate.equalsRemote(((DelegateHolder) other).delegate);
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
    }

    public final int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
    }
}
