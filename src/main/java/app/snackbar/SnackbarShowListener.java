/*
 * Animator callback that calls g() on the snackbar once an animation ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarShowListener extends AnimatorListenerAdapter {
  public final BaseTransientBottomBar snackbar;

  /**
   * The int argument is accepted but never stored or read.
   */
  public SnackbarShowListener(BaseTransientBottomBar snackbar, int i) {
    this.snackbar = snackbar;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    snackbar.g();
  }
}
