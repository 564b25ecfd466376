/*
 * Runnable whose effect depends on kind. For kind 0, target is a DocumentScanOverlay, and the
 * action has the viewfinder's handler make the overlay's instructions text visible. For any other
 * kind, target is a SwitcherHolder, and the action shows child 1 of its switcher.
 */
package ui.overlay;

import android.os.Handler;

import viewfinder.ViewfinderController;

import app.measurement.AnimationTask;

import switcher.SwitcherHolder;

public final class DelayedAction implements Runnable {

    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int currentKind = this.kind;
        Object currentTarget = this.target;
        // The runtime type of target must match kind, or the cast throws ClassCastException.
        switch (currentKind) {
            case 0:
                ViewfinderController viewfinder = ((DocumentScanOverlay) currentTarget).viewfinder;
                Runnable action = new Runnable() {
                    @Override
                    public final void run() {
                        Object t = DelayedAction.this.target;
                        // The instructions view is null until createView runs; in that case
                        // nothing is shown.
                        if (((DocumentScanOverlay) t).instructionsView == null) {
                            return;
                        }
                        ((DocumentScanOverlay) t).instructionsView.setVisibility(0);
                    }
                };
                ((Handler) viewfinder.handler).postDelayed(new AnimationTask(viewfinder, action), 0L);
                return;
            default:
                ((SwitcherHolder) currentTarget).switcher.setDisplayedChild(1);
                return;
        }

    }

    public DelayedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
