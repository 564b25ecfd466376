package net.dorlevan.contract;

import android.os.AsyncTask;

import app.config2.AppController;
import app.config2.ContractException;
import app.config2.ProgressListener;
import app.config2.StatusException;
import log.ErrorLevel;
import logging2.CrashReporter;

/**
 * Loads the contract (configuration package) in the background through the application controller
 * and reports progress, success and failure to the progress listener (the startup screen).
 */
public final class ContractRunner extends AsyncTask<Void, Integer, Integer>
        implements ContractConfig, ContractAdapter.ProgressHandler {

    // The code the controller gives a failed load that no other code describes
    public static final int GENERAL_ERROR = 523;

    private static ProgressListener listener;

    public final AppController controller;
    public String errorMessage;

    private ContractRunner(AppController controller) {
        this.controller = controller;
    }

    public static ContractRunner create(AppController controller) {
        return new ContractRunner(controller);
    }

    public static synchronized void setListener(ProgressListener progressListener) {
        listener = progressListener;
    }

    private static synchronized ProgressListener getListener() {
        return listener;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            controller.prepareContract(this);
            return 0;
        } catch (StatusException e) {
            errorMessage = e.getMessage();
            return e.errorCode;
        } catch (ContractException e) {
            errorMessage = e.getMessage();
            return e.code;
        } catch (RuntimeException e) {
            // Any other failure of the load is reported as well, with the controller's general code
            CrashReporter.instance.reportError(e, ErrorLevel.ERROR);
            errorMessage = String.valueOf(e);
            return GENERAL_ERROR;
        }
    }

    @Override
    public void updateProgress(float progress) {
        publishProgress(Math.round(progress * 100));
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        ProgressListener l = getListener();
        if (l != null && values.length > 0) {
            l.onProgress(values[values.length - 1]);
        }
    }

    @Override
    protected void onPostExecute(Integer code) {
        ProgressListener l = getListener();
        if (l == null) {
            return;
        }
        if (code == 0) {
            l.onStart();
        } else {
            l.onError(code, errorMessage);
        }
    }
}
