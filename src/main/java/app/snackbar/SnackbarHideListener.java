/*
 * Animator callback that calls h() on the snackbar when an animation ends; Animator.cancel also
 * reports an end, so a cancelled animation triggers it too.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHideListener extends AnimatorListenerAdapter {
  public final BaseTransientBottomBar snackbar;

  public SnackbarHideListener(BaseTransientBottomBar snackbar) {
    this.snackbar = snackbar;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    snackbar.h();
  }
}
