/*
 * Runs ModuleLoader.initialize off the main thread and reduces its outcome to one code: 0 on
 * success, the exception's code for the two Play services failures, or 8 for any other runtime
 * exception. Back on the main thread, 0 reports success to the listener. Any other code goes to
 * the listener's failure method with a resolution intent for that code.
 */
package app.dynamite;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

/** Installs the security provider off the main thread and tells the listener how it went. */
public final class InitTask extends AsyncTask<Void, Void, Integer> {

    private final Context context;
    private final ModuleLoader.Marker listener;

    public InitTask(Context context, ModuleLoader.Marker listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            ModuleLoader.initialize(context);
            return 0;
        } catch (GooglePlayServicesNotAvailableException e) {
            return e.errorCode;
        } catch (com.google.android.gms.common.GooglePlayServicesRepairableException e) {
            return e.getConnectionStatusCode();
        } catch (RuntimeException e) {
            return 8;
        }
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        // The Integer is unboxed here; doInBackground always returns a non-null code.
        if (errorCode == 0) {
            listener.onProviderInstalled();
            return;
        }
        Intent recovery = ModuleLoader.availability.getErrorResolutionIntent(context, errorCode, null);
        listener.onProviderInstallFailed(errorCode, recovery);
    }
}
