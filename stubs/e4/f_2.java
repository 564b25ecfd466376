// Stand-in for an obfuscated Google Maps class (the options of a line on the map): not the real library.
package e4;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** The points of a line on the map, its width and its colour. */
public final class f_2 {
    public final List<LatLng> a = new ArrayList<>();
    public float b = 10.0f;
    public int c = 0xff000000;
}
