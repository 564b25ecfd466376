/*
 * Presents an image: it loads a bitmap for its value into an ImageView it owns and returns that
 * view from getView.
 */
package components;

import android.view.View;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;

/**
 * An image of a configured screen, loaded from the file its value names.
 */
public class ImageComponent extends ComponentPresenter {
    public final android.widget.ImageView view;

    public ImageComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new android.widget.ImageView(activity);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        updateText();
        // adjustViewBounds lets the ImageView resize its bounds to keep the bitmap's aspect ratio.
        view.setAdjustViewBounds(true);
        if (lastValue != null) {
            android.graphics.Bitmap bitmap = loadBitmap(lastValue);
            // If loadBitmap gives null, the value is tried as a file path with
            // BitmapFactory.decodeFile, which also returns null for a missing or undecodable file.
            // When both fail, the view is left without an image.
            if (bitmap == null) {
                bitmap = android.graphics.BitmapFactory.decodeFile(lastValue);
            }
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        }
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
