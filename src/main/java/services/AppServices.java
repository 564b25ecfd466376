package services;

import app.util2.FileCache;

/** The program-wide services that actions reach through the service locator. */
public interface AppServices {

    // Makes the cache of downloaded files ready (loading its entries once) and hands it out
    FileCache cacheService();
}
