/*
 * Handles two click kinds chosen by mode: mode 0 moves the holder's pager back one page, and any
 * other mode shows a storage picker's text-entry dialog. The dialog is built once per picker and
 * stored on it, and is offered only while the picker's cancelled flag is set. Its title, message
 * and button labels come from the picker's path resolver.
 */
package ui2;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import analytics.AppUtils;
import dialogs.ConfirmClickListener;
import dialogs.DialogCancelListener;
import dialogs.NoOpDialogListener;
import dialogs.StoragePickerView;
import helpers.StringShifter;
import lang.Lifecycle;
import app.util.ScanHelper;

/** Mode 0 goes to the previous page; otherwise shows the storage picker's input dialog. */
public final class NavClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public NavClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                IntroHolder h = (IntroHolder) target;
                ViewPager p = h.pager;
                // Clamped at 0, so a click on the first page stays there.
                int left = Math.max(0, p.getCurrentItem() - 1);
                p.v = false;
                p.u(left, 0, true, false);
            }
            default -> {
                StoragePickerView path = (StoragePickerView) target;
                if (path.cancelled) {
                    // Built lazily and cached on the picker; later clicks reuse the same dialog
                    // and input field.
                    if (path.dialog == null) {
                        AlertDialog.Builder b = new AlertDialog.Builder(path.activity);
                        int id = ScanHelper.getCodeC();
                        String pre = id * 5 % id != 0 ? ScanHelper.xorTransform(57, "") : "";
                        Lifecycle alpha = path.pathResolver;
                        String title = alpha.decode(ScanHelper.xorWithKey(pre, 50, 5));
                        int id2 = ScanHelper.getCodeC();
                        String pre2 = id2 * 5 % id2 != 0 ? AppUtils.decryptStringC(89, 63, "") : "";
                        String msg = alpha.decode(ScanHelper.xorWithKey(pre2, 22, 5));
                        // The message and both button labels fall back to fixed text when the
                        // resolver gives null or an empty string; the title has no fallback.
                        if (msg == null || msg.isEmpty()) {
                            int id3 = ScanHelper.getCodeC();
                            String pre3 = id3 * 2 % id3 != 0 ? AppUtils.decryptStringC(25, 122, "") : "";
                            msg = ScanHelper.xorWithKey(pre3, 8, 2);
                        }
                        int id4 = ScanHelper.getCodeC();
                        String pre4 = id4 * 5 % id4 != 0 ? AppUtils.decryptStringD(90, "") : "";
                        String yes = alpha.decode(ScanHelper.xorWithKey(pre4, 113, 5));
                        if (yes == null || yes.isEmpty()) {
                            int id5 = ScanHelper.getCodeC();
                            String pre5 = id5 * 4 % id5 != 0 ? AppUtils.decryptStringC(71, 12, "") : "";
                            yes = ScanHelper.xorWithKey(pre5, 125, 1);
                        }
                        int id6 = ScanHelper.getCodeC();
                        String pre6 = id6 * 4 % id6 != 0 ? ScanHelper.xorTransform(113, "") : "";
                        String no = alpha.decode(ScanHelper.xorWithKey(pre6, 48, 5));
                        if (no == null || no.isEmpty()) {
                            int id7 = ScanHelper.getCodeC();
                            String pre7 = id7 * 5 % id7 != 0 ? StringShifter.xorStringShifted(71, 79, "") : "";
                            no = ScanHelper.xorWithKey(pre7, 38, 5);
                        }
                        path.pathInput = new EditText(path.activity);
                        // -1 is MATCH_PARENT for both width and height.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
                        path.pathInput.setLayoutParams(lp);
                        // 129 is text input with the password variation, so typed characters are
                        // masked.
                        path.pathInput.setInputType(129);
                        // Not cancelable, so back or an outside touch won't close it; only its
                        // buttons can.
                        b.setView(path.pathInput).setTitle(title).setMessage(msg)
                                .setPositiveButton(yes, new NoOpDialogListener())
                                .setNegativeButton(no, new DialogCancelListener(path)).setCancelable(false);
                        path.dialog = b.create();
                    }
                    // Prevents a second show while the dialog is already up.
                    if (!path.dialog.isShowing()) {
                        path.dialog.show();
                        // The button exists only after show; replacing its click listener here
                        // means the positive button runs ConfirmClickListener and no longer
                        // dismisses the dialog by itself.
                        path.dialog.getButton(-1).setOnClickListener(new ConfirmClickListener(path));
                    }
                }
            }
        }
    }
}
