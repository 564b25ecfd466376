package tasks;

import app.config2.AppController;
import app.ui6.PopupComponent;

/**
 * Closes, after a delay, the waiting popup that the controller shows under the given key.
 */
public final class DelayedTask implements Runnable {

    public final AppController controller;
    public final String key;
    public final int kind;

    public DelayedTask(AppController controller, String key, int kind) {
        this.controller = controller;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PopupComponent popup = controller.getPopups().remove(key);
        if (popup != null) {
            popup.dialog.dismiss();
        }
    }
}
