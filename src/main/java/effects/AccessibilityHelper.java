package effects;

import android.view.View;

/**
 * Speaks effects to the user through the accessibility service.
 */
public final class AccessibilityHelper {

    private AccessibilityHelper() {
    }

    /** Has the accessibility service read message out for view; nothing where either is missing. */
    public static void announce(View view, String message) {
        if (view == null || message == null || message.isEmpty()) {
            return;
        }
        view.announceForAccessibility(message);
    }
}
