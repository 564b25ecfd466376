// Stand-in for the obfuscated Google Maps class c4.a_2 (the map object): not the real library.
package c4;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.ka_2;

import java.util.ArrayList;
import java.util.List;

import e4.c_2;
import e4.d_2;
import e4.f_2;

/**
 * A map: its markers, lines, type, camera and listeners, kept by the map service {@link #a}.
 */
public class a_2 {

    // The adapter that supplies a marker's info window
    public interface a_3 {
    }

    /** Told when the map has loaded. */
    public interface e_2 {
        void f();
    }

    /** The map service's side of a map. */
    public static final class Service {
        public final List<d_2> markers = new ArrayList<>();
        public final List<f_2> lines = new ArrayList<>();
        public final d4.d_2 uiSettings = new d4.d_2();
        public int mapType = 1;
        /** The camera update applied last, and whether it was animated. */
        public m3.b_2 camera;
        public boolean cameraAnimated;
        public g_2 loadedCallback;
        public k_2 cameraListener;
        public j_2 markerClickListener;
        public i_2 infoWindowClickListener;

        /** The user interface settings. */
        public Object N() throws RemoteException {
            return uiSettings;
        }

        public void Y(g_2 callback) throws RemoteException {
            loadedCallback = callback;
        }

        public void E(k_2 listener) throws RemoteException {
            cameraListener = listener;
        }

        public void B(j_2 listener) throws RemoteException {
            markerClickListener = listener;
        }

        public void d0(i_2 listener) throws RemoteException {
            infoWindowClickListener = listener;
        }

        /** Animates the camera to the update. */
        public void T(m3.b_2 update) throws RemoteException {
            camera = update;
            cameraAnimated = true;
        }

        /** Moves the camera to the update at once. */
        public void W(m3.b_2 update) throws RemoteException {
            camera = update;
            cameraAnimated = false;
        }

        /** Animates the camera to the update; the callback, if any, is told when it is done. */
        public void o(m3.b_2 update, Object callback) throws RemoteException {
            T(update);
        }

        public void I(int type) throws RemoteException {
            mapType = type;
        }

        public void clear() throws RemoteException {
            markers.clear();
            lines.clear();
        }

        /** Adds a line; gives the line. */
        public f_2 J(f_2 options) throws RemoteException {
            lines.add(options);
            return options;
        }
    }

    public final Service a = new Service();

    /** The user interface settings, made when first asked for. */
    public ka_2 b;

    /** Adds a marker; gives the marker, whose id is its place among the markers. */
    public c_2 a(d_2 options) {
        a.markers.add(options);
        final String id = "m" + (a.markers.size() - 1);
        return new c_2(() -> id);
    }
}
