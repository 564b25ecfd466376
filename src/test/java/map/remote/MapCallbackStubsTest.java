package map.remote;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.map2.GoogleMapFragment;
import app.map2.ListenerHolder;

@RunWith(RobolectricTestRunner.class)
public class MapCallbackStubsTest {

    // A map fragment shown in an activity: once its map is ready it hands its listeners to the map service.
    private static GoogleMapFragment showMap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoogleMapFragment fragment = new GoogleMapFragment(null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    // The map service calls the binder it was handed, as it would from its own process.
    private static boolean call(maps.internal.BinderStub binder, int code, Integer argument) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(binder.getInterfaceDescriptor());
            if (argument != null) {
                data.writeInt(argument);
            }
            data.setDataPosition(0);
            boolean handled = binder.transact(code, data, reply, 0);
            reply.setDataPosition(0);
            reply.readException();
            return handled;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Test
    public void aCameraMoveStartedByAGestureIsToldToTheMapsListener() throws Exception {
        GoogleMapFragment fragment = showMap();
        c4.k_2 cameraListener = fragment.map.a.cameraListener;
        ListenerHolder holder = (ListenerHolder) cameraListener.listener;
        assertFalse(holder.enabled);

        // Reason 1: the user moved the map.
        assertTrue(call(cameraListener, 1, 1));
        assertTrue(holder.enabled);
        // A call the listener does not know is left unhandled.
        assertFalse(call(cameraListener, 2, 1));
    }

    @Test
    public void theMapLoadedCallbackShowsTheFragmentsMessage() throws Exception {
        GoogleMapFragment fragment = showMap();
        assertTrue(call(fragment.map.a.loadedCallback, 1, null));
        assertTrue(ShadowToast.shownToastCount() == 1);
    }
}
