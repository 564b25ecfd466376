package imaging;

import android.graphics.drawable.Drawable;
import android.os.Handler;

/** Takes an image (with the text that goes with it) on the thread of its handler. */
public abstract class ImageCallback {
    public final Object handler;

    protected ImageCallback(Handler handler) {
        this.handler = handler;
    }

    /** The image and its text have arrived. */
    public abstract void onImage(Drawable image, String text);
}
