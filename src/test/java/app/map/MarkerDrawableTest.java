/*
 * Checks MarkerDrawable's outline and bottom padding once its bounds are set, and checks how
 * MapMarkerData.applyMapType keeps or replaces a travel mode. Robolectric supplies the graphics
 * classes.
 */
package app.map;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarkerDrawableTest {

    @Test
    public void theArrowHangsCentredBelowTheBodyAndIsPaddedFor() {
        MarkerDrawable marker = new MarkerDrawable();
        marker.setBounds(0, 0, 100, 60);

        marker.buildPath();
        RectF arrow = new RectF();
        // The expected box follows from the 100 by 60 bounds. The arrow, 16 pixels wide and
        // centred on x = 50, spans 42 to 58 across, and it runs from 60 - 16 = 44 down to the
        // bottom edge at 60.
        marker.path.computeBounds(arrow, true);
        // The body takes the bounds' height less the 16-pixel arrow, which points down from its middle.
        assertEquals(new RectF(42, 44, 58, 60), arrow);
        Rect padding = new Rect();
        marker.getPadding(padding);
        assertEquals(16, padding.bottom);
    }

    @Test
    public void aRouteKeepsAKnownTravelModeAndFallsBackToDriving() {
        MapMarkerData route = new MapMarkerData();
        route.applyMapType("transit");
        assertEquals("transit", route.mapType);
        // A mode it does not know is not stored; driving is stored in its place.
        route.applyMapType("flying");
        assertEquals("driving", route.mapType);
    }
}
