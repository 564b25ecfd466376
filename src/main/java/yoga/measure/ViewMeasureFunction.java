/*
 * Measures the Android View stored as a Yoga node's data so Yoga can size it. Yoga's width, height
 * and modes are turned into View.MeasureSpec values, the view is measured, and the measured size
 * is packed with YogaMeasureOutput. A missing node or view, or a ComponentView, reports 0 by 0.
 */
package yoga.measure;

import android.view.View;

import com.facebook.yoga.YogaMeasureFunction;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;

import kotlin.NoWhenBranchMatchedException;

import app.ui5.ComponentView;

public final class ViewMeasureFunction implements YogaMeasureFunction {
    /**
     * Holds no state, so one shared instance serves every node.
     */
    public static final ViewMeasureFunction INSTANCE = new ViewMeasureFunction();

    @Override
    public final long measure(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode) {
        long output;
        View view = (View) (node != null ? node.getData() : null);
        // ComponentView instances are not measured here and report a zero size
        View view2 = view instanceof ComponentView ? null : view;
        if (view2 == null) {
            output = YogaMeasureOutput.make(0, 0);
        } else {
            // The float sizes are truncated toward zero by the int cast, so 99.7 becomes 99.
            view2.measure(View.MeasureSpec.makeMeasureSpec((int) width, toMeasureSpec(widthMode)), View.MeasureSpec.makeMeasureSpec((int) height, toMeasureSpec(heightMode)));
            output = YogaMeasureOutput.make(view2.getMeasuredWidth(), view2.getMeasuredHeight());
        }
        return output;
    }

    /**
     * Maps Yoga modes onto MeasureSpec modes: 0 is UNSPECIFIED, 1073741824 is EXACTLY and
     * Integer.MIN_VALUE is AT_MOST. A null mode falls back to UNSPECIFIED.
     */
    public static int toMeasureSpec(YogaMeasureMode yogaMeasureMode) {
        if (yogaMeasureMode == null) {
            return 0;
        }
        switch (yogaMeasureMode) {
            case UNDEFINED:
                return 0;
            case EXACTLY:
                return 1073741824;
            case AT_MOST:
                return Integer.MIN_VALUE;
            default:
                // Reached only for a mode not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
