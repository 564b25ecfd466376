package app.location;

import android.content.Context;

import app.session4.SessionHolder;

/**
 * The layout loader of the sessions (registered in ServiceRegistry): it holds the application context
 * that layouts are loaded in.
 */
public final class LocationFinder implements SessionHolder {
    public final Context context;

    public LocationFinder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
