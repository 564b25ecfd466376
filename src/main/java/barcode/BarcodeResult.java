/*
 * Adapts a BarcodeParcel2 to the Barcode interface: the raw value, corners, format and value type
 * are passed through directly, and only the bounding box is computed.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

import app.model8.BarcodeParcel2;
import app.barcode3.Barcode;

public final class BarcodeResult implements Barcode {
    public BarcodeResult(BarcodeParcel2 barcodeParcel2) {
        this.barcode = barcodeParcel2;
    }

    @Override
    public final String getRawValue() {
        return this.barcode.rawValue;
    }

    @Override
    public final Point[] getCornerPoints() {
        return this.barcode.cornerPoints;
    }

    @Override
    public final Rect getBoundingBox() {
        Rect rect;

        Point[] points = this.barcode.cornerPoints;
        // With no corner array the box is null. Otherwise it spans the minimum and maximum x and y
        // over all corners; for example, corners (2,5), (8,1) and (4,9) give Rect(2,1,8,9). An
        // empty array leaves the starting sentinels, giving Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE,
        // MIN_VALUE).
        if (points == null) {
            rect = null;
        } else {
            int maxX = Integer.MIN_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxY = Integer.MIN_VALUE;

            int minX = Integer.MAX_VALUE;

            for (Point corner : points) {
                minX = Math.min(minX, corner.x);
                maxX = Math.max(maxX, corner.x);
                minY = Math.min(minY, corner.y);
                maxY = Math.max(maxY, corner.y);
            }
            rect = new Rect(minX, minY, maxX, maxY);
        }
        return rect;
    }

    @Override
    public final int getFormat() {
        return this.barcode.format;
    }

    @Override
    public final int getValueType() {
        return this.barcode.valueType;
    }

    public final BarcodeParcel2 barcode;
}
