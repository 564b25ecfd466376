/*
 * Runnable that shows a non-cancelable error alert for a numeric code. run builds the message from
 * the stored text, falling back to text derived from the code when that is null or empty. It
 * appends the code and any detail unless the text already contains a marker string. The static
 * shown flag is set before show() and nothing here clears it, so later instances do nothing.
 */
package app.config2;

import android.content.DialogInterface;

import app.actions.AppUtils;

import app.dialog.ConfirmClickListener;

import app.model8.TextHelper;

import app.util.AppConfig;

import strings.StringHelper;

public final class ErrorDialog
        implements Runnable {
    /**
     * Shared by all instances. Once it is true, every run() returns without showing anything.
     */
    public static boolean shown;
    public final int code;
    /**
     * Passed to AlertDialog.Builder as its Context, so it must be able to host a dialog.
     */
    public final ActivityProvider context;
    /**
     * Used as the dialog message body, not as the dialog title.
     */
    public final String title;
    public final String detail;

    public ErrorDialog(int i, String s, String s1, ActivityProvider activityprovider) {
        title = s;
        detail = s1;
        code = i;
        context = activityprovider;
    }

    public final void run() {
        if (!shown) {
            DialogInterface.OnClickListener onclicklistener = new ConfirmClickListener();

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            int seed = TextHelper.getSeed();
            builder.setTitle(TextHelper.decode(4, seed * 5 % seed == 0 ? "" : AppConfig.xorWithKey("", 18, 9)));
            String text = title;
            int code = this.code;
            if (title == null || title.isEmpty()) {
                text = androidx.fragment.app.e_2.f(code);
            }
            seed = TextHelper.getSeed();
            // The code and detail are appended only when the text lacks the marker. For example,
            // text T, code 7 and detail D give T, a separator, 7, a second separator, then D; with
            // an empty detail the message ends at 7.
            if (!Boolean.valueOf(text.contains(TextHelper.decode(2, seed * 3 % seed == 0 ? "" : AppConfig.xorTransform(123, ""))))) {
                StringBuilder stringbuilder = androidx.camera.lifecycle.b_2.h(text);
                seed = TextHelper.getSeed();
                text = stringbuilder.append(TextHelper.decode(4, seed * 3 % seed == 0 ? "" : StringHelper.decodeShifted(16, 70, ""))).append(code).append("").toString();

                if (detail != null && !detail.isEmpty()) {
                    StringBuilder detailBuilder = androidx.camera.lifecycle.b_2.h(text);
                    seed = TextHelper.getSeed();
                    text = detailBuilder.append(TextHelper.decode(5, seed * 4 % seed == 0 ? "" : app.model3.TextHelper.decode(94, 65, ""))).append(detail).append("").toString();
                }
            }
            builder.setMessage(text);
            seed = TextHelper.getSeed();
            builder.setPositiveButton(TextHelper.decode(4, seed * 2 % seed == 0 ? "" : AppUtils.xorStringShifted(97, 45, "")), onclicklistener);
            builder.setCancelable(false);
            // Set before show() so that a second posted run cannot open a duplicate dialog.
            shown = true;
            builder.create().show();
        }
    }

}
