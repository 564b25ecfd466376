package app.render2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.renderers.ImageRenderer;

public final class BackgroundDrawer {
    public final app.renderers.ShapeRenderer borderRenderer = new app.renderers.ShapeRenderer();
    public final ImageRenderer imageRenderer = new ImageRenderer();
    public final app.renderers.TextRenderer colorRenderer = new app.renderers.TextRenderer();
    public final ConfigModelPart style = new ConfigModelPart();

    public final void draw(Canvas canvas) {
        boolean hasBackgroundColor = this.style.background.color != null;
        if (hasBackgroundColor) {
            app.renderers.ShapeRenderer shapeRenderer = this.borderRenderer;
            shapeRenderer.getClass();
            shapeRenderer.style = this.style.background;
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

        ConfigModelPart.ImageStyle imageStyle = this.style.image;
        boolean hasImage = imageStyle.bitmap != null && imageStyle.url != null;
        if (hasImage) {
            ImageRenderer imageRenderer = this.imageRenderer;
            imageRenderer.getClass();
            imageRenderer.style = this.style.image;
            imageRenderer.bounds = this.style.bounds;
            imageRenderer.draw(canvas);
        }
    }

    public final void setBackgroundColor(Integer color) {
        this.style.background.color = color;
    }

    public final void setBorder(ConfigModelPart.Border.BorderEdge borderEdge, Integer width, Integer color) {
        ConfigModelPart.Border border = this.style.border;
        border.edge = borderEdge;
        border.width = width;
        border.color = color;
    }

    public final void setBackgroundImage(String url) {
        this.style.image.url = url;
    }

    public final void setImage(Bitmap bitmap) {
        this.style.image.bitmap = bitmap;
    }
}
