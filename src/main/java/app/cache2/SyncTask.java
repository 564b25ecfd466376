package app.cache2;

import android.os.AsyncTask;
import android.os.Handler;

import androidx.datastore.preferences.protobuf.j1_2;

import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;
import app.badge.SizeChangedListener;
import app.config.ServiceRegistry;
import app.config2.AppController;
import app.measurement.HuffmanDecoder;
import app.codec.CodecHelper;
import app.codec2.SecureIntGenerator;
import app.errors.HttpException;
import app.format.AttributeResolver;
import app.logging.LogLevel;
import logging2.CrashReporter;
import app.model8.TextHelper;
import app.tasks.TaskHost;
import app.tasks.TaskHostImpl;
import app.text.StringHelper;

import java.util.List;

public final class SyncTask extends AsyncTask<Void, Void, Void> {

    public String sessionId = null;
    public final SizeChangedListener registry;
    public final TaskHost host;
    public final int delayMs;

    public SyncTask(TaskHostImpl host) {
        this.host = host;
        registry = AppController.getInstance().dialogLock;
        ((List) registry.listeners).add(this);
        int seed = c1.u();
        c1.v(17, 1, seed * 5 % seed == 0 ? "" : TextHelper.decode(2, ""));
        AppController controller = AppController.getInstance();
        seed = c1.u();
        String seconds = controller.getConfigValue(c1.v(104, 2,
                seed * 4 % seed != 0 ? AppUtils.decryptString(97, "") : ""));
        int value = 0;

        if (seconds != null) {
            seconds = AttributeResolver.parseValue(seconds, null);
            try {
                value = Integer.parseInt(seconds);
            } catch (NumberFormatException e) {
                CrashReporter.instance.reportError(e, log.ErrorLevel.MEDIUM);
            }
        }

        if (value < 0)
            value = 0;
        if (value > 7)
            value = 7;
        delayMs = value * 1000;
    }


    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        TaskHost app = host;

        if (!app.getConfig().silent) {
            j1_2 preferenceStore = ServiceRegistry.getPreferenceStore();
            int seed = StringHelper.seed();
            String appID = preferenceStore.z(StringHelper.decodeSlice(5, 19,
                    seed * 3 % seed != 0 ? CodecHelper.decode(111, 42, "") : ""));
            String af = AttributeResolver.parseValue(app.getConfig().message, null);
            if (sessionId == null)
                sessionId = String.valueOf(SecureIntGenerator.getInstance().nextInt());
            AppController.getInstance().showDialog(sessionId, af, appID);
        }
    }

    @Override
    public final Void doInBackground(Void... arg0) {
        TaskHost app = host;
        HuffmanDecoder calculator = new HuffmanDecoder(app.getContext(), app.getConfig());


        try {
            calculator.finish();
        } catch (HttpException ee) {
            app.onError(ee);
        }
        app.onCompleted();
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        finishAfterDelay(delayMs);
    }

    public final void finishAfterDelay(int delayMs) {

        if (host.getConfig().silent || sessionId == null) {

        } else {

            final String id = sessionId;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppController.getInstance().dismissProgress(id);
                    sessionId = null;
                    ((List) registry.listeners).remove(SyncTask.this);
                }

            }, delayMs);

        }
        host.onFinished();
    }
}
