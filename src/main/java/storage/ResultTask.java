/*
 * Task contract: run may throw ErrorCodeException, and onResult receives a PendingTask and a
 * ProgressListener.
 */
package storage;

import app.files.ProgressListener;

import app.sync.error.ErrorCodeException;

import tasks.PendingTask;

public abstract interface ResultTask
{
  public abstract void onResult(PendingTask pendingTask, ProgressListener progressListener);

  public abstract void run()
          throws ErrorCodeException;
}
