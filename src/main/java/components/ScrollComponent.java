/*
 * Wraps content in a ScrollView. initialize runs the base setup and updateText, then applies the
 * alt description.
 */
package components;

import android.view.View;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;

/**
 * A scrolling area of a configured screen.
 */
public class ScrollComponent extends ComponentPresenter {
    public final android.widget.ScrollView view;

    public ScrollComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new android.widget.ScrollView(activity);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        updateText();
        // Fill-viewport stretches a child shorter than the visible area so that it fills it,
        // instead of keeping the child's own height.
        view.setFillViewport(true);
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
