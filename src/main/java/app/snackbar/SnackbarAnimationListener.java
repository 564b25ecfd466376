/*
 * Animator callbacks that, on start, call a() on the snackbar's d field cast to
 * SnackbarContentLayout, and on end call h(); the cast throws ClassCastException if d holds
 * another type.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
  public final BaseTransientBottomBar snackbar;

  public SnackbarAnimationListener(BaseTransientBottomBar snackbar) {
    this.snackbar = snackbar;
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    ((SnackbarContentLayout) snackbar.d).a();
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    snackbar.h();
  }
}
