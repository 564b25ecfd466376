package background;

import android.graphics.RectF;

import app.bridge4.LayoutRenderer;

/**
 * What a component's background is made of: a fill colour or gradient, an image with its placement,
 * one border edge, and the bounds it is painted in.
 */
public final class BackgroundSpec {

    public final Fill fill = new Fill();
    public final Gradient gradient = new Gradient();
    public final Border border = new Border();
    public final ImageOptions imageOptions = new ImageOptions();
    public RectF bounds;

    public static final class Fill {
        public Integer color;
    }

    /** A two-colour gradient running from one edge of the bounds to the other. */
    public static final class Gradient {
        /** Where a gradient starts: at the top (running down) or at the left (running across). */
        public enum BorderEdge {
            VERTICAL,
            HORIZONTAL
        }

        public BorderEdge edge;
        public Integer from;
        public Integer to;
    }

    /** A line along one edge of the bounds. */
    public static final class Border {
        public enum BorderEdge {
            LEFT,
            TOP,
            RIGHT,
            BOTTOM
        }

        public BorderEdge edge;
        public Integer color;
        public Integer width;
    }

    /** How the background image is placed. */
    public static final class ImageOptions {
        public String url;
        public boolean settedImageStatusBar;
        public boolean keepAspect;
        /** top, center or bottom; anything else is top. */
        public String verticalAlign;
        /** left, center or right; anything else is left. */
        public String horizontalAlign;
        /** Loads the image named by url. */
        public LayoutRenderer viewManager;
        /** The image must be loaded again (its name or size changed). */
        public boolean dirty;
        /** The loaded image, for a drawer that keeps it with the spec. */
        public android.graphics.Bitmap bitmap;
    }
}
