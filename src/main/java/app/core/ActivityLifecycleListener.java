package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * A plug-in that follows the life of the application and of the program's activity: the activity
 * hands each of its lifecycle calls on to the registered listeners.
 */
public interface ActivityLifecycleListener {

    void onApplicationCreated(Application application);

    void onActivityAttached(Activity activity);

    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    void onActivityDestroyed(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Activity activity, Intent intent);
}
