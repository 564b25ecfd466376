/*
 * Switchable accessibility delegate gated only by its own enabled flag, with no global blocking
 * check. ThemeListener enable and disable set that flag through setEnabled.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;

import app.ui.settings.ThemeListener;
import androidx.core.view.AccessibilityDelegateCompat;

public final class AccessibleViewGate extends AccessibilityDelegateCompat implements ThemeListener {
    public boolean enabled = true;

    @Override
    public final boolean performAccessibilityAction(final View view, final int action, final Bundle bundle) {
        // Short-circuit evaluation means that while disabled the super call is skipped entirely
        // and false is returned.
        return this.enabled && super.performAccessibilityAction(view, action, bundle);
    }

    // implement the ThemeListener
    @Override
    public final void disable() {
        this.setEnabled(false);
    }

    // implement the ThemeListener
    @Override
    public final void enable() {
        this.setEnabled(true);
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }


}
