/*
 * Callable that first makes sure the service context is initialized. It then checks the config
 * cache with EventProcessor.requireValid and returns the cache's records for the key given at
 * construction.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ConfigValueCallable implements Callable {

    public final String key;
    public final MeasurementService service;

    public ConfigValueCallable(MeasurementService service, String str) {
        this.service = service;
        this.key = str;
    }

    @Override
    public final Object call() {
        MeasurementService service = this.service;
        service.context.ensureInitialized();
        ConfigCache configCache = service.context.configCache;
        EventProcessor.requireValid(configCache);
        return configCache.loadRecords(this.key);
    }
}
