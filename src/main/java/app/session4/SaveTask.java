/*
 * Runnable that passes its SessionState's pageId to AppController.dispatchCallback with a null
 * second argument. pageId is read when run executes, not when the task is built.
 */
package app.session4;

import app.config.InterfaceNavigator;
import app.config.ServiceRegistry;

import app.config2.AppController;

public final class SaveTask implements Runnable {

    public final SessionState owner;

    public SaveTask(SessionState sessionState) {
        this.owner = sessionState;
    }

    @Override
    public final void run() {
        // The navigator is cast to AppController, so any other registered implementation would
        // throw ClassCastException.
        InterfaceNavigator navigator = ServiceRegistry.getNavigator();
        String pageId = this.owner.pageId;
        ((AppController) navigator).dispatchCallback(pageId, null);
    }
}
