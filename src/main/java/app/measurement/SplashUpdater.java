/*
 * Runnable that does one of two jobs, chosen by kind. Kind 1 shows a splash on a viewfinder: it
 * sets the icon drawable and the label text, shows both, and tints the shape's inner fill. Kind 0
 * hands a stop request to JobServiceHelper. The two constructors store differently typed objects
 * in the same fields, so run casts them according to kind.
 */
package app.measurement;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

import compat.ColorHelper;
import net.dorlevan.smart.R;
import viewfinder.ViewfinderController;

public final class SplashUpdater implements Runnable {

    /**
     * Any value other than 0 takes the viewfinder branch in run.
     */
    public final int kind;
    public final Object owner;
    public final Object msg;
    /**
     * A color resource for the viewfinder branch, but the plain int passed to handleStopRequest
     * for kind 0.
     */
    public final int innerColorRes;
    public final Object extra;

    public SplashUpdater(ViewfinderController holder, Drawable drawable, String message) {
        kind = 1;
        this.owner = holder;
        this.extra = drawable;
        msg = message;
        innerColorRes = R.color.mb_viewfinder_inner_splash;
    }

    public SplashUpdater(JobServiceHelper helper, int value, AppLogger logger, Intent intent) {
        kind = 0;
        extra = helper;
        msg = logger;
        owner = intent;
        innerColorRes = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ViewfinderController holder = (ViewfinderController) owner;
                ImageView imageView = (ImageView) holder.icon;
                Drawable drawable = (Drawable) extra;
                CharSequence title = (CharSequence) msg;
                imageView.setImageDrawable(drawable);
                TextView textView = (TextView) holder.label;
                textView.setText(title);
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                ViewfinderShapeView shapeView = (ViewfinderShapeView) holder.shapeView;
                // The inner fill is made partly transparent, while the label and icon are set
                // fully opaque.
                shapeView.setInnerColor(ColorHelper.getColor(shapeView.getContext(), innerColorRes));
                shapeView.setInnerAlpha(0.67F);
                textView.setAlpha(1.0F);
                imageView.setAlpha(1.0F);
                break;
            case 0:
                ((JobServiceHelper) extra).handleStopRequest(innerColorRes, (AppLogger) msg, (Intent) owner);
        }
    }
}
