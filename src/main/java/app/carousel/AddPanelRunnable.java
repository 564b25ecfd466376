/*
 * Runs on the UI thread once a CardsAdapter.PanelTask has prepared a card. It has the adapter's
 * LayoutRenderer build a component for the panel, using the adapter screen's scope and the given
 * cursor, and then attaches the component's view to the card container.
 */
package app.carousel;

import android.view.ViewGroup;

import app.translation.TranslationCursor;

import app.ui6.ComponentPresenter;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

public final class AddPanelRunnable implements Runnable {
    public final CardsAdapter.PanelTask task;
    public final ConfigurationVisualComponentVTPanel panel;
    public final TranslationCursor cursor;
    public final ViewGroup container;

    public AddPanelRunnable(CardsAdapter.PanelTask task, ConfigurationVisualComponentVTPanel panel, TranslationCursor cursor, ViewGroup container) {
        this.task = task;
        this.panel = panel;
        this.cursor = cursor;
        this.container = container;
    }

    @Override
    public final void run() {
        final CardsAdapter adapter = task.getAdapter();
        final ComponentPresenter component = adapter.renderer.createComponentWithTag(
                adapter.screen.scope, panel, cursor, null);
        // Resource id 0 removes the shared gradient set in onCreateViewHolder, so the card loses
        // its placeholder background once content arrives.
        container.setBackgroundResource(0);
        container.addView(component.getView());
    }
}
