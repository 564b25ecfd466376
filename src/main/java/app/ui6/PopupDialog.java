package app.ui6;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog a popup component shows its content in. A popup that is not cancelable is closed only
 * by the program, not by the back key or a touch outside it.
 */
public class PopupDialog extends Dialog {

    public PopupDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }
}
