/*
 * Keeps the program's current AppServices in a static field that get reads and set replaces,
 * starting with DefaultServices. DefaultServices.cacheService builds a FileCache on its first
 * call, loads its entries, and keeps it in CacheRegistry.modelCache for reuse.
 */
package runtime;

import app.util2.FileCache;
import caches.CacheRegistry;
import services.AppServices;

/** Hands out the program's services; a default set serves until another is set. */
public final class ServiceLocator {

    private static volatile AppServices services = new DefaultServices();

    private ServiceLocator() {
    }

    public static AppServices get() {
        return services;
    }

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    // The program's controller
    public Object getController() {
        return app.config2.AppController.getInstance();
    }

    public static void set(AppServices newServices) {
        services = newServices;
    }

    static final class DefaultServices implements AppServices {
        @Override
        public synchronized FileCache cacheService() {
            // The method is synchronized, so two first calls cannot both see null and each build a
            // cache.
            if (CacheRegistry.modelCache == null) {
                FileCache cache = new FileCache();
                cache.loadEntries();
                CacheRegistry.modelCache = cache;
            }
            return CacheRegistry.modelCache;
        }
    }
}
