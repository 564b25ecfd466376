package app.cache2;

import android.os.AsyncTask;

import androidx.datastore.preferences.protobuf.j1_2;

import com.google.android.gms.internal.measurement.c1;

import app.config2.AppController;
import app.config.ServiceRegistry;
import app.codec2.SecureIntGenerator;
import app.encoder.ValueEncoder;
import app.format.ResourceUtils;
import app.text.StringHelper;
import app.util.ScanHelper;

public final class ReportTask extends AsyncTask<Void, Void, Void> {

    public final ValueEncoder owner;
    public String sessionId = null;

    public ReportTask(ValueEncoder activity) {
        this.owner = activity;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        j1_2 preferenceStore = ServiceRegistry.getPreferenceStore();
        int seed = c1.u();
        String appID = preferenceStore.z(c1.v(77, 6,
                seed * 3 % seed != 0 ? StringHelper.decodeSlice(54, 84, "") : ""));
        preferenceStore = ServiceRegistry.getPreferenceStore();
        seed = c1.u();
        String af = preferenceStore.z(c1.v(26, 5,
                seed * 4 % seed == 0 ? "" : ScanHelper.decodeShort(22, "")));
        sessionId = String.valueOf(SecureIntGenerator.getInstance().nextInt());
        AppController.getInstance().showDialog(sessionId, af, appID);
    }


    @Override
    public final Void doInBackground(Void... params) {
        owner.run();
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (sessionId != null) {
            AppController.getInstance().dismissProgress(sessionId);
            sessionId = null;
        }
        int seed = ResourceUtils.seed();
        ResourceUtils.decode(4, seed * 4 % seed != 0 ? ScanHelper.decode("", 11, 88) : "");
        seed = ResourceUtils.seed();
        ResourceUtils.decode(3, seed * 2 % seed == 0 ? "" : ScanHelper.decode("", 73, 45));
    }
}
