package views;

import android.view.View;

/**
 * A panel that slides in over the screen and out again; state 0 is closed, 1 is open.
 */
public class SlidePanel {

    public final String id;
    public final View view;
    public int state;

    public SlidePanel(String id, View view) {
        this.id = id;
        this.view = view;
    }

    /** Shows the panel, sliding it in from its edge. */
    public void open() {
        state = 1;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setTranslationX(-view.getWidth());
            view.animate().translationX(0f).start();
        }
    }

    /** Slides the panel out and hides it. */
    public void close() {
        state = 0;
        if (view != null) {
            view.animate().translationX(-view.getWidth()).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            }).start();
        }
    }
}
