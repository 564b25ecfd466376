/*
 * Read-only view of one detected barcode: its raw value, bounding box, corner points, and integer
 * type and format codes.
 */
package app.barcode3;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface Barcode {
  @KeepForSdk
  String getRawValue();

  @KeepForSdk
  Rect getBoundingBox();

  @KeepForSdk
  int getValueType();

  @KeepForSdk
  int getFormat();

  @KeepForSdk
  Point[] getCornerPoints();
}
