package app.ui5;

import android.view.View;

/** A tap on a PIN field gives its hidden text field the focus and opens the keyboard. */
public final class ClickListener implements View.OnClickListener {

    public final PinView pinView;

    public ClickListener(PinView pinView) {
        this.pinView = pinView;
    }

    @Override
    public void onClick(View view) {
        pinView.showKeyboard();
    }
}
