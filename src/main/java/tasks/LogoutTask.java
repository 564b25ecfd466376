package tasks;

import android.os.AsyncTask;

import app.config.ConfigRunner;
import app.config2.AppController;
import controller.ContractRestartTask;
import encoders.ValueEncoder;
import net.dorlevan.contract.ContractRegistry;

/**
 * Ends the user's session: forgets the session key and the loaded configuration (the client stays),
 * then starts the contract (configuration) process again, as after a fresh start.
 */
public final class LogoutTask extends AsyncTask<Void, Void, Boolean> {

    public final ValueEncoder request;

    public LogoutTask(ValueEncoder request) {
        this.request = request;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        ConfigRunner runner = ConfigRunner.getInstance();
        runner.cachedToken = null;
        runner.resetConfig(true);
        return Boolean.TRUE;
    }

    @Override
    protected void onPostExecute(Boolean done) {
        AppController controller = AppController.getInstance();
        controller.busy = false;
        if (done != null && done) {
            controller.runOnMainThread(new ContractRestartTask(ContractRegistry.obtain(controller)));
        }
    }
}
