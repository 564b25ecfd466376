/*
 * Two send operations: one takes a string, a ProgressListener and a flag, the other a string and a
 * PushEvent. Both may throw ErrorCodeException or JSONException to the caller.
 */
package storage;

import app.files.ProgressListener;

import app.push.PushEvent;

import app.sync.error.ErrorCodeException;

import org.json.JSONException;

public abstract interface MessageSender
{
  public abstract void sendMessage(String paramString, ProgressListener paramProgressListener, boolean paramBoolean)
          throws ErrorCodeException, JSONException;

  public abstract void sendRequest(String paramString, PushEvent paramPushEvent)
          throws ErrorCodeException, JSONException;
}
