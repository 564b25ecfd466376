/*
 * ResourceSource that holds nothing: reset does nothing, getKey returns null and isLoaded reports
 * false for every key.
 */
package app.welvavik;

import app.store2.ResourceSource;

public final class NullSessionHandler implements ResourceSource {
    @Override
    public final void reset() {
    }

    @Override
    public final String getKey() {
        return null;
    }

    @Override
    public final boolean isLoaded(String key) {
        return false;
    }
}
