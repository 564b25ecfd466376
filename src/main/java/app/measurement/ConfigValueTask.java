package app.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Hands the rules engine the settings (key to value) of one app's config. */
public final class ConfigValueTask implements Callable {
    public final AppConfigStore owner;
    public final String appId;

    public ConfigValueTask(AppConfigStore owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        owner.ensureConfigLoaded(appId);
        Map settings = (Map) owner.appProperties.getOrDefault(appId, null);
        return settings == null ? new HashMap<>() : new HashMap<>(settings);
    }
}
