/*
 * Copies three values from each window insets update into the snackbar's h, i and j fields, then
 * calls its k() method.
 */
package app.snackbar;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import insets.InsetsListener;

public final class SnackbarInsetsListener implements InsetsListener {
  public final BaseTransientBottomBar snackbar;

  public SnackbarInsetsListener(BaseTransientBottomBar snackbar) {
    this.snackbar = snackbar;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    snackbar.h = windowInsetsCompat.d();
    snackbar.i = windowInsetsCompat.e();
    snackbar.j = windowInsetsCompat.f();
    // k() runs only after all three fields are updated; the insets are then returned unchanged
    // rather than consumed.
    snackbar.k();
    return windowInsetsCompat;
  }
}
