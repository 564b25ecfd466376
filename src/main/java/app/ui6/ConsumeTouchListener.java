/*
 * A touch listener that reports every touch event as consumed, so the view's own touch handling
 * never runs.
 */
package app.ui6;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
