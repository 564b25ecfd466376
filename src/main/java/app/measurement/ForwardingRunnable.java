/*
 * Captures an owner, a flag, a Uri and two strings, so that ActivityLifecycleCallbacks.handleUri
 * can run later on whichever thread executes this Runnable.
 */
package app.measurement;

import android.net.Uri;

public final class ForwardingRunnable implements Runnable {
    public final ActivityLifecycleCallbacks owner;
    public final boolean enabled;
    public final Uri uri;
    public final String key;
    public final String value;

    public ForwardingRunnable(ActivityLifecycleCallbacks owner, boolean enabled, Uri uri, String key, String value) {
        this.owner = owner;
        this.enabled = enabled;
        this.uri = uri;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        // The captured values are passed in constructor order. All fields are final, so every run
        // uses the same arguments.
        ActivityLifecycleCallbacks.handleUri(this.owner, this.enabled, this.uri, this.key, this.value);
    }
}
