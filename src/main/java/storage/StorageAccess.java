/*
 * Maps a string to a File, checks whether a CacheRequest is valid, and processes one with a
 * ResultCallback, possibly throwing ErrorCodeException.
 */
package storage;

import app.sync.error.ErrorCodeException;

import java.io.File;

public abstract interface StorageAccess
{
  public abstract File resolveFile(String paramString);

  public abstract boolean isValid(CacheRequest paramCacheRequest);

  public abstract void process(CacheRequest paramCacheRequest, ResultCallback paramResultCallback)
          throws ErrorCodeException;
}
