/*
 * Receives a task's start, success, text messages, integer progress, and errors as a code plus
 * message.
 */
package app.config2;

public abstract interface ProgressListener
{
  public abstract void onStart();

  public abstract void onSuccess();

  public abstract void onMessage(String paramString);

  public abstract void onProgress(int paramInt);

  public abstract void onError(int paramInt, String paramString);
}
