package app.telemetry;

import android.content.Context;

/** Finds a resource of the program's package by its name and type. */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    /** The resource's id, or 0 when the package has no resource of that name and type. */
    public static int findResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
