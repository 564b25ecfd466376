package app.tasks;

import app.config2.AppController;
import app.errors.HttpException;
import app.session.InterfaceSession;

import log.ErrorLevel;
import logging2.CrashReporter;

/**
 * The host of a background task for a session: it keeps how the task went (its error, whether its work
 * is over and whether it is done). The error of a task that shows itself is shown to the user in an error
 * dialog; that of a silent task is only logged.
 */
public class TaskHostImpl implements TaskHost {

    public final InterfaceSession context;
    public final TaskConfig config;

    /** The error the task's work failed with, or null. */
    public volatile HttpException error;

    /** True once the task's work is over, with or without an error. */
    public volatile boolean completed;

    /** True once the task is done. */
    public volatile boolean finished;

    public TaskHostImpl(InterfaceSession context, TaskConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public InterfaceSession getContext() {
        return context;
    }

    @Override
    public TaskConfig getConfig() {
        return config;
    }

    @Override
    public void onError(HttpException error) {
        this.error = error;
        if (config == null || config.silent) {
            CrashReporter.instance.reportError(error, ErrorLevel.MEDIUM);
        } else {
            AppController.getInstance().showMessage(error.code, null, error.message);
        }
    }

    @Override
    public void onCompleted() {
        completed = true;
    }

    @Override
    public void onFinished() {
        finished = true;
    }
}
