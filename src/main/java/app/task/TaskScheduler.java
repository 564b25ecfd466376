package app.task;

import android.content.Context;

import app.share.ShareManager;

/**
 * The page router the controller registers: it keeps the application context the pages are opened in.
 */
public final class TaskScheduler implements ShareManager {

    public static TaskScheduler instance;

    public Context application;
}
