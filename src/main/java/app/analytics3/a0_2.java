package app.analytics3;

/**
 * String-hiding helper (seed members return a non-zero number, decode members return their string
 * argument unchanged), and the source of the map's camera updates.
 */
public class a0_2 {

    public static String m(int key, int shift, String text) {
        return text;
    }

    public static String w(int key, String text) {
        return text;
    }

    public static int l() {
        return 1;
    }

    public static int v() {
        return 1;
    }

    /** The map service's maker of camera updates; the maps must have been initialised. */
    public static map.remote.CameraUpdateDelegate G() {
        return AppUtils.requireClient();
    }

    /** A camera update that centres the map on the point at the zoom level. */
    public static androidx.lifecycle.l_2 r(com.google.android.gms.maps.model.LatLng point, float zoom) {
        try {
            return new androidx.lifecycle.l_2(G().newLatLngZoom(point, zoom));
        } catch (android.os.RemoteException e) {
            throw new com.google.android.gms.internal.clearcut.y2_2(e);
        }
    }
}
