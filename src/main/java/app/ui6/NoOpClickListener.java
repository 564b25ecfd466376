package app.ui6;

import android.view.View;

/** Click listener that does nothing. */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // intentionally empty
    }
}
