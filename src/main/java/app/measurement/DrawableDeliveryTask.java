package app.measurement;

import android.graphics.drawable.Drawable;

import imaging.ImageCallback;

/** Hands an image and its text to an image callback, on the thread of the callback's handler. */
public final class DrawableDeliveryTask implements Runnable {
    public final ImageCallback callback;
    public final Drawable drawable;
    public final String text;

    public DrawableDeliveryTask(ImageCallback callback, Drawable drawable, String text) {
        this.callback = callback;
        this.drawable = drawable;
        this.text = text;
    }

    @Override
    public final void run() {
        callback.onImage(drawable, text);
    }
}
