package app.bridge4;

import android.widget.LinearLayout;

import app.config2.ActivityProvider;

/**
 * The containers of the activity that the configured screens are drawn into.
 */
public final class ViewRegistry {

    // The root of the configured screens, the content area around it and the startup screen's container
    public static LinearLayout rootLayout;
    public static LinearLayout contentLayout;
    public static LinearLayout layoutView;

    private ViewRegistry() {
    }

    /** Height left to the configured screens: the content area's once laid out, else the screen's. */
    public static int availableHeight() {
        LinearLayout content = contentLayout;
        if (content != null && content.getHeight() > 0) {
            return content.getHeight();
        }
        return ActivityProvider.contentHeight;
    }
}
