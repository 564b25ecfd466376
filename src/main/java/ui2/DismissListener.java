package ui2;

import android.content.DialogInterface;

/** Reschedules the slide timer when a dialog button is clicked. */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final IntroHolder holder;

    public DismissListener(IntroHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SlideTimer t = holder.timer;
        if (t != null) {
            t.reschedule();
        }
    }
}
