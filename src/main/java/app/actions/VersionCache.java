package app.actions;

/**
 * Holds the one {@link VersionInfo}; reading {@link #info} initialises the holder (see {@link VersionLookup}).
 */
public final class VersionCache {
    public static final VersionInfo info = new VersionInfo();

    private VersionCache() {
    }
}
