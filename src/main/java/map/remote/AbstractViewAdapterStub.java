/*
 * Serves the remote map's info-window requests: both handled codes read a marker binder from the
 * request and reply with a wrapped view binder, code 1 building the view through the subclass's
 * MarkerInfoWindowAdapter and code 2 always answering with an empty wrapper.
 */
package map.remote;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;

import ipc.BaseStub;
import ipc.MarkerDelegate;
import ipc.MarkerDelegateStub;
import ipc.ParcelUtils;
import listeners.InfoWindowAdapterWrapper;
import maps.model.DelegateHolder;
import app.map2.MarkerInfoWindowAdapter;
import text.TextHelper;
import util.AppUtils;
import wrapper.ObjectBinder;

public abstract class AbstractViewAdapterStub extends BaseStub {
    public AbstractViewAdapterStub() {
        super(AppUtils.decryptStringD(3, AppUtils.getFlagsV() * 5 % AppUtils.getFlagsV() == 0 ? "" : TextHelper.decodeKeyed(84, 54, "")));
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply) {
        MarkerDelegate marker;
        switch (code) {
            case 1:
                marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
                View view = ((MarkerInfoWindowAdapter) ((InfoWindowAdapterWrapper) this).adapter).createView(new DelegateHolder(marker));
                ObjectBinder wrappedView = new ObjectBinder<>(view);
                // The no-exception header must precede the binder, since the remote side reads the
                // header before the returned view.
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrappedView);
                return true;
            case 2:
                marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
                // If the marker came back null, checkNotNull throws before any reply is written.
                Preconditions.checkNotNull(marker);
                ((InfoWindowAdapterWrapper) this).adapter.getClass();
                // No view is supplied for this call; an empty wrapper is returned.
                ObjectBinder wrappedEmpty = new ObjectBinder<>(null);
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrappedEmpty);
                return true;
            default:
                return false;
        }
    }
}
