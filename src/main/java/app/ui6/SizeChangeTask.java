package app.ui6;

import app.config2.OverlayManager;
import widgets.SizeDialog;

/** Applies the chosen width and height to the screen and shows its overlay. */
public final class SizeChangeTask implements SizeDialog.Listener {
    public final ConfigScreen owner;
    public final int width;
    public final int height;

    public SizeChangeTask(ConfigScreen owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void apply() {
        owner.width = width;
        owner.height = height;
        OverlayManager.showOverlay(owner, owner.activity.layoutRenderer);
    }
}
