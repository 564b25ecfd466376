/*
 * Reads the overlay's seven drawables when constructed. StyleReader is given the activity, the
 * caller's style and a default overlay style. getStyleable returns ScanHelper.overlayAttrs, and
 * the constructor fetches one drawable for each index from 0 to 6.
 */
package ui.overlay;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import app.util.ScanHelper;
import app.scan.StyleReader;

import net.dorlevan.smart.R;

@Deprecated
public final class OverlayStyle extends StyleReader {

    public final Drawable torchOff;
    public final Drawable torchOn;
    public final Drawable backButtonIcon;
    public final Drawable frontIcon;
    public final Drawable backIcon;
    public final Drawable frontSplash;
    public final Drawable backSplash;

    public OverlayStyle(FragmentActivity activity, int style) {
        // Each field takes a fixed index, so changing the order of the attributes would change
        // which icon each field gets.
        super(activity, style, R.style.MB_blinkid_scan_box_overlay_style);
        this.torchOff = getDrawable(6);
        this.torchOn = getDrawable(5);
        this.backButtonIcon = getDrawable(2);
        this.frontIcon = getDrawable(4);
        this.backIcon = getDrawable(1);
        this.frontSplash = getDrawable(3);
        this.backSplash = getDrawable(0);
    }

    @Override
    public final int[] getStyleable() {
        return ScanHelper.overlayAttrs;
    }
}
