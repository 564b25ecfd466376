package platform;

import android.content.Context;

/**
 * Adapters that read a field of the platform.
 */
public final class FieldAdapters {

    private FieldAdapters() {
    }

    /** Reads a version text from the running program's context. */
    public interface FieldAdapter {
        String getVersion(Context context);
    }
}
