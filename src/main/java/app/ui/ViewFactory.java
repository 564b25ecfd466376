/*
 * Creates a PanelView for the given card info and lifecycle, bound to the activity the factory was
 * built with.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.core.CardInfo;
import app.lifecycle.Lifecycle;

public final class ViewFactory implements app.view.ViewFactory {
    public final Activity act;

    public ViewFactory(Activity activity) {
        act = activity;
    }

    @Override
    public final View createView(CardInfo ci, Lifecycle lifecycle) {
        return new PanelView(act, ci, lifecycle);
    }

}
