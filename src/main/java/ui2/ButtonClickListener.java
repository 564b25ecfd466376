package ui2;

import android.app.Activity;
import android.view.View;

/** Kind 0 hides the card and reschedules the slide timer; otherwise goes back. */
public final class ButtonClickListener implements View.OnClickListener {
    /** The holder for kind 0, otherwise the activity. */
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                IntroHolder h = (IntroHolder) target;
                h.hideView.setVisibility(View.GONE);
                h.timer.reschedule();
            }
            default -> ((Activity) target).onBackPressed();
        }
    }
}
