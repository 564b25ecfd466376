package app.config;

import app.measurement.AppConfigStore;
import com.google.android.gms.internal.measurement.g8_2;

/** Looks up the value of one of an app's remote settings in the config store, for the rules engine. */
public final class ConfigLookup implements g8_2.a_2 {
    public final AppConfigStore owner;
    public final String appId;

    public ConfigLookup(AppConfigStore owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public final String a(String key) {
        return owner.resolve(appId, key);
    }
}
