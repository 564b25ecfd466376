package app.render2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.renderers.ImageRenderer;
import background.BackgroundSpec;

public final class BackgroundDrawer {
    public final app.renderers.ShapeRenderer borderRenderer = new app.renderers.ShapeRenderer();
    public final ImageRenderer imageRenderer = new ImageRenderer();
    public final app.renderers.TextRenderer colorRenderer = new app.renderers.TextRenderer();
    public final BackgroundSpec style = new BackgroundSpec();

    public final void draw(Canvas canvas) {
        boolean hasBackgroundColor = this.style.fill.color != null;
        if (hasBackgroundColor) {
            app.renderers.ShapeRenderer shapeRenderer = this.borderRenderer;
            shapeRenderer.getClass();
            shapeRenderer.style = this.style.fill;
            shapeRenderer.bounds = this.style.bounds;
            shapeRenderer.draw(canvas);
        }

        boolean hasBorder = this.style.border.edge != null && this.style.border.width != null && this.style.border.color != null;
        if (hasBorder) {
            app.renderers.TextRenderer textRenderer = this.colorRenderer;
            textRenderer.getClass();
            textRenderer.style = this.style.border;
            textRenderer.bounds = this.style.bounds;
            textRenderer.draw(canvas);
        }

        BackgroundSpec.ImageOptions imageStyle = this.style.imageOptions;
        boolean hasImage = imageStyle.bitmap != null && imageStyle.url != null;
        if (hasImage) {
            ImageRenderer imageRenderer = this.imageRenderer;
            imageRenderer.getClass();
            imageRenderer.style = this.style.imageOptions;
            imageRenderer.bounds = this.style.bounds;
            imageRenderer.draw(canvas);
        }
    }

    public final void setBackgroundColor(Integer color) {
        this.style.fill.color = color;
    }

    public final void setBorder(BackgroundSpec.Border.BorderEdge borderEdge, Integer width, Integer color) {
        BackgroundSpec.Border border = this.style.border;
        border.edge = borderEdge;
        border.width = width;
        border.color = color;
    }

    public final void setBackgroundImage(String url) {
        this.style.imageOptions.url = url;
    }

    public final void setImage(Bitmap bitmap) {
        this.style.imageOptions.bitmap = bitmap;
    }
}
