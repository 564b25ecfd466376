package app.config2;

import android.app.AlertDialog;

import androidx.datastore.preferences.protobuf.j1_2;

import com.google.android.gms.internal.measurement.c1;

import app.codec.CodecUtils;
import app.encoding.EncodingUtils;
import app.format.ResourceUtils;

/**
 * Shows a non-cancelable message dialog on the current activity, or otherwise
 * dispatches a callback and exits the app.
 */
public final class ErrorDialogTask implements Runnable {
    public final boolean showDialog = true;

    @Override
    public final void run() {
        if (showDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AppController.getInstance().getActivity());
            int seed = c1.u();
            String message = c1.v(15, 5, seed * 2 % seed != 0 ? EncodingUtils.decode(118, "") : "");
            builder.setMessage(j1_2.z(message));
            builder.setCancelable(false);
            int seed1 = c1.u();
            builder.setPositiveButton(
                    c1.v(83, 3, seed1 * 4 % seed1 == 0 ? "" : ResourceUtils.decode(114, "")), new CancelListener());
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            AppController controller = AppController.getInstance();
            int seed = c1.u();
            controller.dispatchCallback(c1.v(55, 3, seed * 5 % seed != 0 ? CodecUtils.decode(81, "") : ""), null);
            AppController.getInstance().exitApp();
        }
    }
}
