package app.accessibility2;

import android.view.View;

import app.ui.settings.SettingsState;
import app.ui6.ComponentState;

/**
 * The accessibility of a whole screen: besides its own settings, the screen's label is read out
 * when the screen is shown.
 */
public final class AnnouncingAccessibility extends AccessibilityHandler {

    public AnnouncingAccessibility(SettingsState properties) {
        super(properties);
    }

    @Override
    public void onAction(ComponentState type) {
        super.onAction(type);
        if (type == ComponentState.SHOW) {
            View view = getProperties().getSettings().getRootView();
            String label = getProperties().getStoredValue();
            if (view != null && label != null && !label.isEmpty()) {
                view.announceForAccessibility(label);
            }
        }
    }
}
