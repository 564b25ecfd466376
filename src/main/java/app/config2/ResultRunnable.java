/*
 * Runnable that reports to a lifecycle listener. With an activity it calls onActivityAttached;
 * without one it calls onIdle, but only if the listener also implements ActivityIdleListener.
 */
package app.config2;

import android.app.Activity;

import listeners.ActivityIdleListener;

import app.core.ActivityLifecycleListener;

public final class ResultRunnable
        implements Runnable
{
  public final Activity activity;
  public final ActivityLifecycleListener callback;

  public ResultRunnable(Activity paramActivity, ActivityLifecycleListener paramActivityLifecycleListener) {
    activity = paramActivity;callback = paramActivityLifecycleListener;}

  public final void run()
  {
    Object localObject = callback;
    Activity localActivity = activity;
    // A null activity with a listener that is not an ActivityIdleListener does nothing.
    if (localActivity != null) {
      ((ActivityLifecycleListener)localObject).onActivityAttached(localActivity);
    } else if ((localObject instanceof ActivityIdleListener)) {
      localObject = (ActivityIdleListener)localObject;
      ((ActivityIdleListener)localObject).onIdle();
    }
  }

}
