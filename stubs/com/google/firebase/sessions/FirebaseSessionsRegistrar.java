// Stand-in for com.google.firebase.sessions.FirebaseSessionsRegistrar: not the real library
package com.google.firebase.sessions;

import android.content.Context;
import app.callback2.SessionData;

/** Makes the sessions component from the components it needs. */
public final class FirebaseSessionsRegistrar {

    private FirebaseSessionsRegistrar() {
    }

    /** The sessions component: the application context it keeps its sessions for. */
    public static Object a(SessionData container) {
        Context context = container.get(Context.class);
        if (context == null) {
            throw new IllegalStateException("No context to keep sessions for");
        }
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
