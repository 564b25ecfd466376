/*
 * Moves a ConfigScreen to fixed offsets and shows it as an overlay when an animation starts, if
 * applyOnStart is set. The end and repeat callbacks do nothing.
 */
package app.ui6;

import android.view.animation.Animation;

import app.config2.OverlayManager;

public final class ShowOnStartListener implements Animation.AnimationListener {
   public final ConfigScreen screen;
   public final boolean applyOnStart;
   public final int offsetX;
   public final int offsetY;

   public ShowOnStartListener(ConfigScreen screen, boolean applyOnStart, int offsetX, int offsetY) {
      this.screen = screen;
      this.applyOnStart = applyOnStart;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   /**
    * With applyOnStart false, the screen is neither moved nor shown. When true, left and top are
    * set before showOverlay runs with the activity's layoutRenderer.
    */
   @Override
   public final void onAnimationStart(Animation animation) {
      if (this.applyOnStart) {
         this.screen.left = this.offsetX;
         this.screen.top = this.offsetY;
         OverlayManager.showOverlay(this.screen, this.screen.activity.layoutRenderer);
      }

   }
}
