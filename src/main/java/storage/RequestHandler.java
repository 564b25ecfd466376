/*
 * Handles a CacheRequest while reporting to a ProgressReporter, may throw ErrorCodeException, and
 * exposes an integer count.
 */
package storage;

import app.sync.error.ErrorCodeException;

public abstract interface RequestHandler
{
  public abstract int getCount();
  
  public abstract void handle(CacheRequest paramCacheRequest, ProgressReporter paramProgressReporter)
          throws ErrorCodeException;
}
