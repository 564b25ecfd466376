// Stand-in for an obfuscated Google Maps class (the options of a marker): not the real library.
package e4;

import com.google.android.gms.maps.model.LatLng;

/** Where a marker goes and how it looks. */
public final class d_2 {
    /** The position. */
    public LatLng a;
    /** The title and the snippet of its info window. */
    public String b;
    public String c;
    /** The image. */
    public b3.g_2 d;
    /** The anchor of the image, as shares of its width and height. */
    public float e = 0.5f;
    public float f = 1.0f;
    /** Whether the info window may be shown. */
    public boolean h = true;
}
