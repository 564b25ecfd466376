/*
 * Draws a white, anti-aliased marker body with a triangular pointer hanging below it.
 * onBoundsChange splits the bounds height into a body height and arrowHeight pixels reserved for
 * the pointer. draw fills the body rectangle, then rebuilds and fills the triangle path from the
 * current width and height. getPadding reports the bounds field grown downward by the arrow
 * height.
 */
package app.map;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class MarkerDrawable extends Drawable {

  public final Rect bounds = new Rect();

  public Paint paint;
  public int height;
  public int width;
  public Path path;

  public int arrowHeight;
  public int arrowWidth;

  public MarkerDrawable() {
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    // -1 is the ARGB value 0xFFFFFFFF, which is opaque white.
    this.paint.setColor(-1);
    this.arrowWidth = 16;
    this.arrowHeight = 16;
  }

  // Downward-pointing arrow centred under the bottom edge of the body.
  public final void buildPath() {
    this.path = new Path();
    this.path.setFillType(Path.FillType.EVEN_ODD);
    this.path.moveTo((float)((this.width / 2) - (this.arrowWidth / 2)),
        (float)this.height);
    this.path.rLineTo((float)this.arrowWidth, 0.0f);
    this.path.rLineTo((float)(-(this.arrowWidth / 2)),
        (float)this.arrowHeight);
    this.path.rLineTo((float)(-(this.arrowWidth / 2)),
        (float)(-this.arrowHeight));
    this.path.close();
  }

  @Override
  public final void draw(Canvas canvas) {
    Canvas canvas2 = canvas;
    // Corner radii of zero make this a plain rectangle anchored at 0,0, not at the bounds' left
    // and top.
    canvas2.drawRoundRect(
        new RectF(0.0f, 0.0f, (float)this.width, (float)this.height), 0.0f,
        0.0f, this.paint);
    buildPath();
    canvas2.drawPath(this.path, this.paint);
  }

  @Override
  public final int getOpacity() {
    return 255;
  }

  @Override
  public final boolean getPadding(Rect rectangle) {
    rectangle.set(this.bounds);
    // The pointer extends below the body, so the arrow height is added to the bottom value.
    rectangle.bottom += this.arrowHeight;
    return true;
  }

  @Override
  public final void onBoundsChange(Rect rectangle) {
    this.width = rectangle.width();
    // Example: bounds of 100x56 give a width of 100 and a body height of 40, which leaves 16
    // pixels for the pointer.
    this.height = getBounds().height() - this.arrowHeight;
    super.onBoundsChange(rectangle);
  }

  /**
   * Alpha and colour filter requests are ignored, so the paint keeps the white set in the
   * constructor.
   */
  @Override
  public final void setAlpha(int alpha) {
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
  }
}
