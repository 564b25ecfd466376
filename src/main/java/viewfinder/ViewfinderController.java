package viewfinder;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

/**
 * The viewfinder of a scan overlay: the frame that shows where to hold the document, the message below
 * it and its icon, with the handler (of the main thread) that their animations run on.
 */
public final class ViewfinderController {
    public final ViewfinderShapeView shapeView;
    public final TextView label;
    public final ImageView icon;
    public final Object handler = new Handler(Looper.getMainLooper());

    public ViewfinderController(ViewfinderShapeView shapeView, TextView label, ImageView icon) {
        this.shapeView = shapeView;
        this.label = label;
        this.icon = icon;
    }
}
