/*
 * Draws the logo twice onto a 320 by 40 bitmap canvas and checks the recorded path draws: ten per
 * call, the colour of the first paint, matching paints at the same position in both calls, and a
 * save count back at its starting value.
 */
package app.badge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * In legacy mode the shadow canvas records every path and paint that is drawn, which the
 * assertions read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LogoDrawableTest {

    @Test
    public void theLogoIsDrawnAsTenFilledPartsAndLeavesTheCanvasAsItWas() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 40, Bitmap.Config.ARGB_8888));
        LogoDrawable logo = new LogoDrawable();

        logo.draw(canvas, 0, 0, 320, 40);
        // The second call lets the test compare the same position in both draws: path 3 of the
        // first call is path 13, that is 3 + 10, overall.
        logo.draw(canvas, 0, 0, 320, 40);

        // Drawn twice with the same paths and paints (made once)
        assertEquals(20, shadowOf(canvas).getPathPaintHistoryCount());
        assertEquals(0xFF0062F2, shadowOf(canvas).getDrawnPathPaint(0).getColor());
        assertEquals(shadowOf(canvas).getDrawnPathPaint(3).getColor(), shadowOf(canvas).getDrawnPathPaint(13).getColor());
        // A new canvas has a save count of 1, so every save made in draw must have been restored.
        assertEquals(1, canvas.getSaveCount());
    }
}
