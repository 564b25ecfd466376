/*
 * Handles focus changes on a PinView. It records the focus state on the view. When the view's
 * updatesEnabled flag is set, gaining focus dispatches the view's click effect. Losing focus hides
 * the soft keyboard and dispatches the view's touch effect. Every call ends with a redraw request.
 */
package app.ui5;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.config2.AppController;
import app.model3.TextHelper;
import app.util.ScanHelper;

public final class KeyboardFocusListener implements View.OnFocusChangeListener {

    public final PinView component;

    public KeyboardFocusListener(PinView pinView) {
        component = pinView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        // Recorded before the updatesEnabled check, so the focus state is stored even when updates
        // are off.
        component.focused = hasFocus;
        if (component.updatesEnabled) {
            if (hasFocus) {
                if (component.onClickEffect != null && !component.onClickEffect.isEmpty()) {
                    AppController.getInstance().dispatchCallback(component.onClickEffect, component.getVTUIComponent().getScope());

                }
            } else {
                // Casts the looked-up system service to InputMethodManager and hides the keyboard
                // for the window this view belongs to.
                int seed = ScanHelper.seed();
                ((InputMethodManager) component.getContext()
                        .getSystemService(ScanHelper.xorTransform(2, seed * 2 % seed == 0 ? "" : TextHelper.decryptPart(89, 23, "")
                        ))
                ).hideSoftInputFromWindow(component
                        .getApplicationWindowToken(), 0);

                if (!component.focused) {
                    if (component.onTouchEffect != null && !component.onTouchEffect.isEmpty()) {
                        AppController.getInstance().dispatchCallback(component.onTouchEffect, component.getVTUIComponent().getScope());

                    }
                }
            }
        }
        component.postInvalidate();
    }
}
