// Stand-in for the obfuscated BlinkID view wb.PointsOverlayView: not the real library
package wb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;

/** Draws the points of the latest detection over the camera view. */
public class PointsOverlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int hostOrientation;
    private DisplayablePointsDetection detection;

    public PointsOverlayView(Context context, int hostOrientation, int radius, int color) {
        super(context);
        this.hostOrientation = hostOrientation;
        this.radius = radius;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    // Shows the points of the detection; null clears them
    public void setDisplayablePointsDetection(DisplayablePointsDetection detection) {
        this.detection = detection;
        invalidate();
    }

    public void setHostActivityOrientation(int orientation) {
        this.hostOrientation = orientation;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DisplayablePointsDetection current = detection;
        if (current == null || current.points == null) {
            return;
        }
        float[] points = current.points;
        for (int i = 0; i + 1 < points.length; i += 2) {
            canvas.drawCircle(points[i] * getWidth(), points[i + 1] * getHeight(), radius, paint);
        }
    }
}
