package app.model8;

import android.view.View;

/** Small questions about how a view is laid out. */
public final class ViewHelper {

    private ViewHelper() {
    }

    /** Whether the view lays its content out from right to left. */
    public static boolean isRtl(View view) {
        return view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
