package caches;

import app.util2.FileCache;

/** Where the program keeps its shared caches once they are made. */
public final class CacheRegistry {

    // The cache of downloaded model files, with their names and expiry dates
    public static FileCache modelCache;

    private CacheRegistry() {
    }
}
