/*
 * Background login step. Before it runs, the listener gets a start message. In the background the
 * app controller is initialized with the activity, and afterwards the outcome goes back to the
 * listener. A null result means initialization threw nothing and hands control to a ContractRunner
 * on the controller, which reports through the same listener. A non-null result carries an error
 * code and message.
 */
package app.config2;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Pair;

import androidx.datastore.preferences.protobuf.j1_2;

import app.analytics3.AppUtils;

import app.bridge4.StartupScreen;

import app.format.ResourceUtils;

import net.dorlevan.VTCommonActivity;

import app.util.AppConfig;

import com.google.android.gms.internal.measurement.c1;

import app.logging.LogLevel;

import log.ErrorLevel;

import logging2.CrashReporter;

public final class LoginTask
        extends AsyncTask<Void, Void, Pair<Integer, String>> {
    /**
     * Cast to ActivityProvider inside runLogin's try block, so a failed cast lands in the generic
     * catch and yields code -1.
     */
    public final Activity activity;
    /**
     * Receives the start message, the error outcome, or is handed on to the ContractRunner.
     */
    public final ProgressListener listener;

    public LoginTask(VTCommonActivity paramBaseScanActivity, StartupScreen paramStartupScreen) {
        activity = paramBaseScanActivity;
        listener = paramStartupScreen;
        int i = AppConfig.getCodeC();
        AppConfig.xorWithKey(i * 4 % i == 0 ? "" : AppConfig.xorWithKey("", 3, 47), 93, 2);
        int i1 = AppConfig.getCodeC();
        AppConfig.xorWithKey(i1 * 4 % i1 != 0 ? AppUtils.decryptStringD(63, "") : "", 87, 4);
    }

    /**
     * Runs on the background thread and returns null when initialize completes. A
     * ContractException keeps its own code, while any other exception, including a failed cast,
     * maps to -1 with its message.
     */
    public final Pair<Integer, String> runLogin() {
        CrashReporter reporter = CrashReporter.instance;
        int i = AppConfig.getCodeC();
        String str = AppConfig.xorWithKey(i * 3 % i == 0 ? "" : app.actions.AppUtils.xorStringShifted(34, 13, ""), 71, 5);
        reporter.log(LogLevel.DEBUG, str, null);
        try {
            AppController.getInstance().initialize((ActivityProvider) activity);
            return null;
        } catch (ContractException localContractException) {
            CrashReporter.instance.reportError(localContractException, ErrorLevel.ERROR);
            int i1 = AppConfig.getCodeC();
            AppConfig.xorWithKey(i1 * 5 % i1 != 0 ? AppConfig.xorTransform(57, "") : "", 79, 5);
            int i2 = AppConfig.getCodeC();
            AppConfig.xorWithKey(i2 * 5 % i2 != 0 ? AppUtils.decryptStringD(123, "") : "", 38, 3);
            localContractException.getMessage();
            return new Pair<>(Integer.valueOf(localContractException.code), localContractException.getMessage());
        } catch (Exception localException) {
            CrashReporter.instance.reportError(localException, ErrorLevel.ERROR);
            return new Pair<>(Integer.valueOf(-1), localException.getMessage());
        }
    }

    public final Pair<Integer, String> doInBackground(Void[] paramArrayOfVoid) {
        return runLogin();
    }

    /**
     * Runs on the UI thread. For an error pair the controller's paused flag decides: when set,
     * onSuccess is reported instead of onError. For example, Pair(-1, m) with paused false gives
     * onError(-1, m).
     */
    public final void onPostExecute(Pair<Integer, String> paramPair) {
        super.onPostExecute(paramPair);
        CrashReporter reporter = CrashReporter.instance;
        int l = AppUtils.getFlagsL();
        String str = AppUtils.decryptStringC(2, 102, l * 5 % l == 0 ? "" : c1.v(37, 64, ""));
        reporter.log(LogLevel.DEBUG, str, null);
        ProgressListener localProgressListener = listener;
        if (paramPair != null) {
            if (AppController.getInstance().paused) {
                localProgressListener.onSuccess();
            } else {
                localProgressListener.onError(paramPair.first.intValue(), paramPair.second);
            }
        } else {
            net.dorlevan.contract.ContractRunner runner = net.dorlevan.contract.ContractRunner.create(AppController.getInstance());
            // setListener is static, so the listener is set on the runner class rather than on
            // this instance. It is set before execute() is called.
            net.dorlevan.contract.ContractRunner.setListener(localProgressListener);
            runner.execute();
        }
    }

    /**
     * Runs on the UI thread before doInBackground. It logs, then sends the listener a message
     * built by j1_2.z from a computed string.
     */
    public final void onPreExecute() {
        CrashReporter reporter = CrashReporter.instance;
        int i = ResourceUtils.getSeed();
        String str = ResourceUtils.decode(3, i * 4 % i == 0 ? "" : c1.v(50, 36, ""));
        reporter.log(LogLevel.DEBUG, str, null);
        super.onPreExecute();
        AppController.getInstance();
        i = ResourceUtils.getSeed();
        str = ResourceUtils.decode(5, i * 4 % i == 0 ? "" : AppConfig.xorTransform(70, ""));
        str = j1_2.z(str);
        ProgressListener localProgressListener = listener;
        localProgressListener.onMessage(str);
    }
}
