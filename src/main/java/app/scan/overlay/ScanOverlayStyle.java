/*
 * Supplies the back button drawable (index 0) and the torch drawables (indices 1 and 2), read
 * under the default simple box overlay style.
 */
package app.scan.overlay;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import app.scan.StyleReader;
import app.util.ScanHelper;

import net.dorlevan.smart.R;

public final class ScanOverlayStyle extends StyleReader {

  /**
   * These initializers run after the superclass constructor, so the style is set up before
   * getDrawable is called.
   */
  public final Drawable topDrawable = getDrawable(2);
  public final Drawable middleDrawable = getDrawable(1);
  public final Drawable bottomDrawable = getDrawable(0);

  public ScanOverlayStyle(FragmentActivity context, int index) {
    super(context, index, R.style.MB_default_simple_box_overlay_style);
  }

  @Override
  public int[] getStyleable() {
    return ScanHelper.torchAttrs;
  }
}
