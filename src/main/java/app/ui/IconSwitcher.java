package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** An image view that shows one of two icons, by whether it is active. */
public final class IconSwitcher {

    public final ImageView imageView;
    public final Drawable activeDrawable;
    public final Drawable inactiveDrawable;
    public boolean active;

    public IconSwitcher(ImageView imageView, Drawable activeDrawable, Drawable inactiveDrawable, boolean active) {
        this.imageView = imageView;
        this.activeDrawable = activeDrawable;
        this.inactiveDrawable = inactiveDrawable;
        this.active = active;
    }
}
