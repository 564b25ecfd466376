/*
 * Draws a radio indicator as three concentric circles: a filled background, a stroked ring and an
 * inner dot that starts transparent. onLayout derives the center, both radii and the stroke width
 * from the view width, so drawing depends on layout having run.
 */
package radio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

public final class RadioButtonDrawable extends View {
	public final Paint backgroundPaint = new Paint();
	public final PointF center;
	public final Paint fillPaint;
	public float innerRadius;
	public int indicatorColor;
	public float radius;
	public final Paint strokePaint;

	public RadioButtonDrawable(Context context) {
		super(context);
		this.backgroundPaint.setStyle(Paint.Style.FILL);
		this.strokePaint = new Paint();
		this.strokePaint.setStyle(Paint.Style.STROKE);
		// Flag 1 is Paint.ANTI_ALIAS_FLAG.
		this.strokePaint.setFlags(1);
		this.fillPaint = new Paint();
		this.fillPaint.setStyle(Paint.Style.FILL);
		// Color 0 is fully transparent, so the dot stays invisible until a checked state gives it
		// a color.
		this.fillPaint.setColor(0);
		this.fillPaint.setFlags(1);
		this.center = new PointF();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		canvas.drawCircle(this.center.x, this.center.y, this.radius, this.backgroundPaint);
		canvas.drawCircle(this.center.x, this.center.y, this.radius, this.strokePaint);
		canvas.drawCircle(this.center.x, this.center.y, this.innerRadius, this.fillPaint);
	}

	@Override
	public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
		super.onLayout(z, i, i2, i3, i4);
		// For a 100-pixel-wide view, the radius is 50 - 3 = 47, the inner radius is 30 and the
		// stroke is 6 wide; the stroke is centered on 47, so the ring spans 44 to 50 and just
		// reaches the edge.
		this.center.x = getWidth() / 2.0f;
		this.center.y = getHeight() / 2.0f;
		// Outer radius leaves room for the stroke drawn around the circle
		this.radius = (getWidth() / 2.0f) - ((getWidth() / 2.0f) * 0.06f);
		this.innerRadius = (getWidth() / 2.0f) * 0.6f;
		this.strokePaint.setStrokeWidth(getWidth() * 0.06f);
	}

	public void setBackgroundRadioColor(int backgroundColor) {
		this.backgroundPaint.setColor(backgroundColor);
	}

	public void setIndicatorColor(int indicatorColor) {
		// Only the ring takes the color now; the dot reads indicatorColor when it is shown
		// checked.
		this.indicatorColor = indicatorColor;
		this.strokePaint.setColor(indicatorColor);
	}
}
