/*
 * On binder call code 1 it runs the concrete subclass's onMapLoaded and then writes an
 * exception-free reply; any other code returns false.
 */
package map.remote;

import android.os.Parcel;

import format.TextHelper;
import ipc.BaseStub;
import listeners.MapLoadedCallbackWrapper;

public abstract class AbstractStartupStub extends BaseStub {
    public AbstractStartupStub() {
        super(TextHelper.decode(2, TextHelper.seed() * 3 % TextHelper.seed() == 0 ? "" : TextHelper.decode(30, "")));
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        ((MapLoadedCallbackWrapper) this).onMapLoaded();
        reply.writeNoException();
        return true;
    }
}
