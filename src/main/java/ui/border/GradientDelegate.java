package ui.border;

import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import app.theme.BorderAttributes;

/**
 * A border in the gradient style: the outline (round where the corners are) runs from the top colour
 * to the bottom colour, in the width of the left side.
 */
public final class GradientDelegate extends DrawDelegate {

    public GradientDelegate(BorderAttributes attributes) {
        super(attributes);
    }

    @Override
    public final void draw() {
        float width = attributes.leftWidth;
        if (width <= 0f) {
            return;
        }
        RectF box = strokeBounds(width);
        paint.setShader(new LinearGradient(box.left, box.top, box.left, box.bottom,
                attributes.topColor, attributes.bottomColor, Shader.TileMode.CLAMP));
        paint.setStrokeWidth(width);
        Path path = new Path();
        path.addRoundRect(box, radii(), Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void finish() {
        paint.setShader(null);
        super.finish();
    }
}
