/*
 * Handles the remote map's camera-change callback: on code 1 it reads the camera position from the
 * request, has the owning GoogleMapFragment initialize its map, then unregisters the camera-change
 * listener on that map's delegate.
 */
package map.remote;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.clearcut.y2_2;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.HashMap;

import app.callbacks.CallbackAdapter;
import ipc.BaseStub;
import ipc.ParcelUtils;
import listeners.CameraChangeListenerWrapper;
import app.map.Place;
import app.map2.GoogleMapFragment;
import strings.StringHelper;
import text.TextHelper;

public abstract class AbstractInitListenerStub extends BaseStub {
    public AbstractInitListenerStub() {
        super(TextHelper.decodeKeyed(62, 4, TextHelper.seed() * 5 % TextHelper.seed() != 0 ? StringHelper.decodeKeyed(71, 75, "") : ""));
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
        int initFlag = ParcelUtils.initFlag;
        // A leading int of 0 marks a null position; otherwise the CameraPosition creator reads the
        // following fields from the same parcel.
        CameraPosition position = data.readInt() == 0 ? null : creator.createFromParcel(data);
        // The casts require the concrete subclass to be a CameraChangeListenerWrapper whose
        // listener is a CallbackAdapter targeting a GoogleMapFragment; anything else throws
        // ClassCastException.
        GoogleMapFragment googleMapFragment = (GoogleMapFragment) ((CallbackAdapter) ((CameraChangeListenerWrapper) this).listener).target;
        HashMap<String, Place> places = GoogleMapFragment.places;
        googleMapFragment.initializeMap();
        MapDelegate delegate = googleMapFragment.mapHandle.delegate;
        // Only the first camera change is handled; the listener is removed afterwards.
        try {
            delegate.setOnCameraChangeListener(null);
        } catch (RemoteException e) {
            // dispatch declares no throws clause, so the failure surfaces as an unchecked
            // exception and no reply is written.
            throw new y2_2(e);
        }
        reply.writeNoException();
        return true;
    }
}
