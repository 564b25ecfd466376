// Stand-in for an obfuscated androidx.fragment.app class (the shared fragment/sheet component the
// service registry keeps): not the real library
package androidx.fragment.app;

import android.os.Bundle;

import app.measurement.EventListener2;

/**
 * The fragment component that the service registry holds for the app. Made with an owner, it also
 * passes the events it is handed ({@link #e}) on to that owner when the owner listens for events.
 */
public class f_2 implements EventListener2 {
    /** The shared instance, made on first use. */
    public static f_2 b;

    public final Object owner;

    public f_2() {
        this.owner = null;
    }

    public f_2(Object owner) {
        this.owner = owner;
    }

    /** Hands an event (the app it is for, its name and its parameters) to the owner. */
    public void e(String appId, String name, Bundle params) {
        if (owner instanceof EventListener2) {
            ((EventListener2) owner).onEvent(appId, name, params);
        }
    }

    @Override
    public void onEvent(String appId, String name, Bundle params) {
        e(appId, name, params);
    }
}
