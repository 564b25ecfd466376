package net.dorlevan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The linear layout at the root of the configured screens (declared in the activity's layout).
 */
public class VTLinearLayout extends LinearLayout {

    public VTLinearLayout(Context context) {
        super(context);
    }

    public VTLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
