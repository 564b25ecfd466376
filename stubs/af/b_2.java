// Stand-in for an obfuscated library class: not the real library.
package af;

/**
 * String-hiding helper (decode members return their string argument unchanged), and the maker of
 * marker images.
 */
public class b_2 {

    public static String U(int key, String text) {
        return text;
    }

    /** The marker image made from the bitmap. */
    public static b3.g_2 O(android.graphics.Bitmap bitmap) {
        return new b3.g_2(bitmap);
    }

    /** The maker of the default marker images. */
    public static DefaultMarkers U0() {
        return new DefaultMarkers();
    }

    /** Makes the default marker image in a colour given by its hue. */
    public static final class DefaultMarkers {
        /** The default marker in the hue (0 to 360 degrees), as the map service describes it. */
        public Object Q(float hue) throws android.os.RemoteException {
            return hue;
        }
    }
}
