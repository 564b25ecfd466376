/*
 * Answers binder call code 1 by reading one int from the request and storing whether it equals 1
 * in the enabled flag of the listener holder kept by the concrete subclass.
 */
package map.remote;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.c1;

import ipc.BaseStub;
import listeners.CameraMoveStartedListenerWrapper;
import app.map2.ListenerHolder;
import util.AppUtils;

public abstract class AbstractFlagSetterStub extends BaseStub {
    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        ListenerHolder holder = (ListenerHolder) ((CameraMoveStartedListenerWrapper) this).listener;
        // Only exactly 1 enables; 0, 2 or -1 all store false.
        boolean enabled = data.readInt() == 1;
        holder.enabled = enabled;
        reply.writeNoException();
        return true;
    }

    public AbstractFlagSetterStub() {
        super(c1.v(41, 3, c1.u() * 3 % c1.u() != 0 ? AppUtils.decryptStringC(55, 122, "") : ""));
    }
}
