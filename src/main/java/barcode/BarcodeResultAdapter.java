package barcode;

import android.graphics.Point;
import android.graphics.Rect;

import app.barcode3.Barcode;
import app.model8.BarcodeParcel;

// Adapts a barcode parcel to the barcode result interface.
public final class BarcodeResultAdapter implements Barcode {
    public final BarcodeParcel result;

    public BarcodeResultAdapter(BarcodeParcel result) {
        this.result = result;
    }

    // Returns the bounding box of the barcode.
    @Override
    public final Rect getBoundingBox() {
        BarcodeParcel result = this.result;
        if (result.cornerPoints == null) {
            return null;
        }
        int top = Integer.MAX_VALUE;
        int left = top;
        int right = Integer.MIN_VALUE;
        int bottom = right;
        for (int i = 0; i < result.cornerPoints.length; i++) {
            Point point = result.cornerPoints[i];
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
        }
        return new Rect(left, top, right, bottom);
    }

    // Returns the String representation of the barcode.
    @Override
    public final String getRawValue() {
        return result.rawValue;
    }

    // Returns the corner points of the barcode.
    @Override
    public final Point[] getCornerPoints() {
        return result.cornerPoints;
    }

    @Override
    public final int getFormat() {
        return result.format;
    }

    @Override
    public final int getValueType() {
        return result.valueType;
    }
}
