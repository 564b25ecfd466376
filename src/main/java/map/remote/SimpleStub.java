/*
 * Binder stub for a one-way camera-idle style event: a transaction with code 1 carries a binder,
 * which is adapted to MarkerDelegate and passed to onEvent of the CameraIdleListener that this
 * stub must be.
 */
package map.remote;

import android.os.Parcel;

import app.actions.AppUtils;

import app.util.ScanHelper;

import maps.client.CameraIdleListener;
import maps.internal.BinderStub;
import maps.internal.MarkerDelegate;
import maps.internal.MarkerDelegateStub;

public abstract class SimpleStub extends BinderStub {
    public SimpleStub() {
        super(descriptor());
    }

    private static String descriptor() {
        int seed = AppUtils.seed();
        return AppUtils.decode(5, 27,
                seed * 5 % seed != 0 ? ScanHelper.unmask("", 92, 79)
                : "");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any code other than 1 returns false, so the transaction is left unhandled.
        if (i != 1) {
            return false;
        }
        // The binder is adapted through MarkerDelegateStub.asInterface; the cast below requires
        // subclasses to also be CameraIdleListener, or it throws ClassCastException.
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
        ((CameraIdleListener) this).onEvent(markerDelegate);
        // A reply with no exception marks the call as handled for the remote caller.
        parcel2.writeNoException();
        return true;
    }
}
