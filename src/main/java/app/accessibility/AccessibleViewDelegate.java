/*
 * Accessibility delegate whose actions can be switched off in two ways: per instance through
 * enabled, or globally while the shared AccessibilityFocusOrder instance has actionsBlocked set.
 * The ThemeListener callbacks enable and disable only route into setEnabled.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import app.accessibility3.AccessibilityFocusOrder;
import app.ui.settings.ThemeListener;

public class AccessibleViewDelegate extends AccessibilityDelegateCompat implements ThemeListener {
    public boolean enabled = true;

    @Override
    public final boolean performAccessibilityAction(final View host, final int action, final Bundle args) {
        // Both gates must pass. A blocked action returns false, so the framework treats it as not
        // handled.
        if (this.enabled && !AccessibilityFocusOrder.HOLDER.getInstance().actionsBlocked) {
            return super.performAccessibilityAction(host, action, args);
        }
        return false;
    }

    // ThemeListener
    @Override
    public final void disable() {
        this.setEnabled(false);
    }

    // ThemeListener
    @Override
    public final void enable() {
        this.setEnabled(true);
    }

    // setter
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

}
