package core;

import app.config2.AppController;
import app.session.InterfaceSession;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess;

/**
 * Runs one configured process at a time: the router hands it the process and the session, and starts
 * it while the runner is ready. Running a process dispatches its next action, or its on-error action
 * where the first fails; the runner is ready again once that is over.
 */
public final class ProcessRunner {

    private static ProcessRunner instance;

    // True while no process runs
    public boolean ready = true;
    public InterfaceSession session;
    public ConfigurationProcess process;

    public static synchronized ProcessRunner getInstance() {
        if (instance == null) {
            instance = new ProcessRunner();
        }
        return instance;
    }

    /** Runs the process handed in on a thread of its own. */
    public void start() {
        final ConfigurationProcess current = process;
        final InterfaceSession currentSession = session;
        if (current == null) {
            ready = true;
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String next = current.getNext();
                    try {
                        if (next != null && !next.isEmpty()) {
                            AppController.getInstance().dispatchCallback(next, currentSession);
                        }
                    } catch (RuntimeException e) {
                        String onError = current.getOnerrornext();
                        if (onError == null || onError.isEmpty()) {
                            throw e;
                        }
                        AppController.getInstance().dispatchCallback(onError, currentSession);
                    }
                } finally {
                    synchronized (ProcessRunner.this) {
                        if (process == current) {
                            process = null;
                            session = null;
                        }
                        ready = true;
                    }
                }
            }
        }).start();
    }
}
