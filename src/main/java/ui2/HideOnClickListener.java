/*
 * Hides the holder's hideView and restarts the slide timer; it needs holder.timer already set, as
 * SlideTimer's constructor does.
 */
package ui2;

import android.view.View;

/** Hides the card and reschedules the slide timer. */
public final class HideOnClickListener implements View.OnClickListener {
    public final IntroHolder holder;

    public HideOnClickListener(IntroHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        IntroHolder h = holder;
        h.hideView.setVisibility(View.GONE);
        h.timer.reschedule();
    }
}
