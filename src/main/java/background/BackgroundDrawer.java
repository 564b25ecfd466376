/*
 * Paints a background in three layers, each skipped when its settings are incomplete: a gradient
 * or else a plain colour, then the bitmap, then one border edge. Setters write into the shared
 * spec. The bitmap is kept here and paired with the spec's url through the dirty flag. One
 * anti-aliased Paint is reused for every layer, so its shader and colour are reset between layers.
 */
package background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Paints a BackgroundSpec: first the fill (plain or gradient), then the image, then the border edge.
 */
public final class BackgroundDrawer {

    /**
     * Holds all settings, including the bounds that draw needs. Nothing is painted until something
     * outside this class sets them.
     */
    public final BackgroundSpec spec = new BackgroundSpec();
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(Integer color) {
        spec.fill.color = color;
    }

    /**
     * A null or changed url drops the current bitmap and marks the image dirty. Setting the same
     * url again keeps the loaded bitmap.
     */
    public void setImage(String url) {
        if (url == null || !url.equals(spec.imageOptions.url)) {
            bitmap = null;
            spec.imageOptions.dirty = true;
        }
        spec.imageOptions.url = url;
    }

    /**
     * Clears dirty, so the image counts as loaded for the current url.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        spec.imageOptions.dirty = false;
    }

    public void setGradient(BackgroundSpec.Gradient.BorderEdge edge, Integer from, Integer to) {
        spec.gradient.edge = edge;
        spec.gradient.from = from;
        spec.gradient.to = to;
    }

    public void setBorder(BackgroundSpec.Border.BorderEdge edge, Integer color, Integer width) {
        spec.border.edge = edge;
        spec.border.color = color;
        spec.border.width = width;
    }

    public void draw(Canvas canvas) {
        RectF bounds = spec.bounds;
        if (canvas == null || bounds == null) {
            return;
        }
        // The reused paint may still hold a shader from an earlier call, which would override the
        // fill colour.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        BackgroundSpec.Gradient gradient = spec.gradient;
        // A complete gradient takes precedence, so the plain fill colour is ignored while all
        // three gradient values are set.
        if (gradient.edge != null && gradient.from != null && gradient.to != null) {
            // VERTICAL runs from top to bottom at a fixed x. Anything else runs from left to right
            // at a fixed y.
            boolean vertical = gradient.edge == BackgroundSpec.Gradient.BorderEdge.VERTICAL;
            paint.setShader(new LinearGradient(bounds.left, bounds.top,
                    vertical ? bounds.left : bounds.right, vertical ? bounds.bottom : bounds.top,
                    gradient.from, gradient.to, Shader.TileMode.CLAMP));
            canvas.drawRect(bounds, paint);
            // The shader is cleared so the border below is drawn in its own colour.
            paint.setShader(null);
        } else if (spec.fill.color != null) {
            paint.setColor(spec.fill.color);
            canvas.drawRect(bounds, paint);
        }
        // A bitmap is drawn only while a url is also set.
        if (bitmap != null && spec.imageOptions.url != null) {
            canvas.drawBitmap(bitmap, null, imageBounds(bounds), null);
        }
        BackgroundSpec.Border border = spec.border;
        // A zero or negative width, or any null value, draws no border.
        if (border.edge != null && border.color != null && border.width != null && border.width > 0) {
            paint.setColor(border.color);
            float w = border.width;
            RectF line;
            switch (border.edge) {
                case LEFT:
                    line = new RectF(bounds.left, bounds.top, bounds.left + w, bounds.bottom);
                    break;
                case TOP:
                    line = new RectF(bounds.left, bounds.top, bounds.right, bounds.top + w);
                    break;
                case RIGHT:
                    line = new RectF(bounds.right - w, bounds.top, bounds.right, bounds.bottom);
                    break;
                // BOTTOM, the only edge left, takes this branch.
                default:
                    line = new RectF(bounds.left, bounds.bottom - w, bounds.right, bounds.bottom);
                    break;
            }
            canvas.drawRect(line, paint);
        }
    }

    // The image fills the bounds, or keeps its aspect and is placed by the alignments
    private RectF imageBounds(RectF bounds) {
        BackgroundSpec.ImageOptions options = spec.imageOptions;
        // Without keepAspect the bitmap is stretched over the whole bounds. Zero sizes also fall
        // back to this, which avoids dividing by zero.
        if (!options.keepAspect || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return bounds;
        }
        // Uses the smaller ratio so the whole bitmap fits. For example, bounds of 200x100 and a
        // 50x50 bitmap give scale min(4, 2) = 2, a 100x100 image, and centred left = bounds.left +
        // 50.
        float scale = Math.min(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = bounds.left;
        if ("center".equalsIgnoreCase(options.horizontalAlign)) {
            left += (bounds.width() - w) / 2;
        } else if ("right".equalsIgnoreCase(options.horizontalAlign)) {
            left += bounds.width() - w;
        }
        float top = bounds.top;
        if ("center".equalsIgnoreCase(options.verticalAlign)) {
            top += (bounds.height() - h) / 2;
        } else if ("bottom".equalsIgnoreCase(options.verticalAlign)) {
            top += bounds.height() - h;
        }
        return new RectF(left, top, left + w, top + h);
    }
}
