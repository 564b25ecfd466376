package app.config;

import com.google.android.gms.internal.vision.l0_2;

import java.util.Vector;

public final class ConfigManager {

    public static l0_2 configManager = null;
    public static final Vector<ConfigObserver> observers = new Vector<>();

    public static String getValue(String key) {
        if (configManager == null) {
            initialize(ConfigRunner.getInstance().resolveAppId());
        }
        return configManager.b(key);
    }

    public static void initialize(String appCode) {
        configManager = new l0_2(appCode);

        for (int i = 0; i < observers.size(); i++) {
            observers.elementAt(i).onInitialized();
        }
    }
}
