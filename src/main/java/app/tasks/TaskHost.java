package app.tasks;

import app.errors.HttpException;
import app.session.InterfaceSession;

/**
 * What a background task (app.cache2.SyncTask) runs for: the session its work is done in and the way it
 * shows itself, and who is told how the work went. onError and onCompleted are told on the task's own
 * thread once the work is over, onFinished on the main thread once the task is done.
 */
public interface TaskHost {

    InterfaceSession getContext();

    TaskConfig getConfig();

    void onError(HttpException error);

    void onCompleted();

    void onFinished();
}
