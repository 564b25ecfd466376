/*
 * Lets accessibility services dismiss a snackbar: the host view's node is given the dismiss
 * action, and a request for that action becomes a call on the snackbar.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final BaseTransientBottomBar snackbar;

  public SnackbarAccessibilityDelegate(BaseTransientBottomBar snackbar) {
    this.snackbar = snackbar;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(
          View host, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
    super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfoCompat);
    accessibilityNodeInfoCompat.a(AccessibilityNodeInfoCompat.ACTION_DISMISS);
    accessibilityNodeInfoCompat.U(true);
  }

  @Override
  public final boolean performAccessibilityAction(View host, int action, Bundle args) {
    // Returning true reports the dismiss action as handled; every other action goes to the
    // superclass's default handling.
    if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
      snackbar.d();
      return true;
    }
    return super.performAccessibilityAction(host, action, args);
  }
}
