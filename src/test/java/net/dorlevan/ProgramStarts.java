package net.dorlevan;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.shadows.ShadowLooper;

import app.config.ServiceRegistry;
import app.config2.AppController;

/** Lets a test's start of the program end before the next test starts it again. */
public final class ProgramStarts {

    private ProgramStarts() {
    }

    /**
     * Waits until the start's background tasks (login, contract load) are done and their results
     * delivered, then forgets the controller, so that the next start makes its own.
     */
    public static void forget() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int idleChecks = 0;
        for (int i = 0; i < 400 && idleChecks < 3; i++) {
            ShadowLooper.idleMainLooper();
            boolean idle = pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
            idleChecks = idle ? idleChecks + 1 : 0;
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        if (ServiceRegistry.preferenceStore != null) {
            AppController.instance = null;
        }
    }
}
