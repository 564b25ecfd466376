package app.ui6;

import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps a popup's content below the status bar: the popup's window is padded at the top by the
 * status bar's height as the system reports it.
 */
public final class PopupInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(), view.getPaddingRight(),
                view.getPaddingBottom());
        return insets;
    }
}
