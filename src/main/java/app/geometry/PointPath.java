package app.geometry;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PointPath implements Parcelable {
    /**
     * Parcelable <code>CREATOR</code> implementation.
     */
    public static final Creator<PointPath> CREATOR = new PointPathCreator();
    public ArrayList<Vec2> points = null;

    /**
     * Construct a PointPath which consists of specified list of points.
     *
     * @param list list of points
     */
    public PointPath(final ArrayList<Vec2> list) {
        points = list;
    }

    /**
     * Construct a point path consisting out of the points specified by coordinates float array. The float array contains
     * alternating x, y coordinates, first two coordinates specifying the first point, following two coordinates specifying
     * the second point, etc.
     *
     * @param coordinateArray coordinate array
     */
    public PointPath(final float[] coordinateArray) {
        points = new ArrayList<Vec2>(coordinateArray.length / 2);
        for (int i = 0; i < coordinateArray.length - 1; i += 2) {
            points.add(new Vec2(coordinateArray[i], coordinateArray[i + 1]));
        }
    }

    /**
     * Constructor. Supplied parcel must contain previously written PointPath object (using writeToParcel), otherwise result is undefined.
     *
     * @param in supplied parcel
     */
    public PointPath(final Parcel in) {
        points = in.createTypedArrayList(Vec2.CREATOR);
    }

    /**
     * Draws points on provided destination canvas.
     * @param canvas destination canvas
     * @param paint paint
     * @param radius size of points
     */
    public void drawPoints(final Canvas canvas, final Paint paint, final int radius) {
        if (points != null) {
            for (final Vec2 p : points) {
                canvas.drawCircle(p.x, p.y, radius, paint);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(final Parcel out, int flags) {
        out.writeTypedList(points);
    }

}
