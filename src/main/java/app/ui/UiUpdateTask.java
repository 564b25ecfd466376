/*
 * Runnable that reports the panel's card info and event name to the app-wide card store.
 */
package app.ui;

import app.bridge4.CacheBridge2;
import app.cards.CardStore;
import app.core.AppContext;

public final class UiUpdateTask implements Runnable {
    public final PanelView panel;

    public UiUpdateTask(PanelView panelView) {
        panel = panelView;
    }

    @Override
    public void run() {
        // The store must be a CacheBridge2 or the cast fails. The panel's fields are read when the
        // task runs, not when it is created.
        CardStore cardStore = AppContext.instance.cardStore;
        ((CacheBridge2) cardStore).notifyCardEvent(panel.cardInfo, panel.eventName);
    }
}
