package app.config;

import androidx.datastore.preferences.protobuf.j1_2;

import app.actions.AppUtils;
import app.bridge.BridgeHandler;
import app.bridge4.BridgeCallback;
import app.cache2.RequestFactory;
import app.cache3.CacheWriter;
import app.events.EventLogger;
import app.format.ResourceUtils;
import app.json.JsonUtils;
import app.launcher.LauncherHandler;
import app.locale.LocaleProvider;
import app.measurement.TrackingSetup;
import app.metrics.MetricsSink;
import app.model3.TextHelper;
import app.welvavik.NullSessionHandler;
import app.notify.NoticeHub;
import app.render.Renderer;
import app.result.ResultSource;
import app.session4.SessionHolder;
import app.share.ShareManager;
import app.storage.StorageHandler;
import app.store2.ValueStore;
import app.strings.StringHelper;
import app.sync.DialogComponent;
import app.util.Notifier;
import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ServiceRegistry {
    public static j1_2 preferenceStore;
    public static LauncherHandler launcherHandler;
    // The plug-in that launches other apps; AppLauncher needs one registered
    public static app.launcher.Plugin plugin;
    public static Notifier sessionManager;
    public static j1_2 settingsStore;
    public static BridgeHandler bridgeHandler;
    public static Engine engine;
    public static Navigator navigator;
    public static JsonUtils uiController;
    public static androidx.fragment.app.f_2 fragmentComponent;
    public static ResultSource dataBridge;
    public static RequestFactory imageLoader;
    public static DialogComponent dialogHost;
    public static DialogComponent dialogQueue;
    public static LocaleProvider localeProvider;
    public static TextHelper themeManager;
    public static SessionHolder layoutLoader;
    public static ShareManager pageRouter;
    public static NullSessionHandler nullSessionHandler;
    public static NoticeHub notificationCenter;
    public static EventLogger analyticsTracker;
    public static StorageHandler storageHandler;
    // Turns stored objects into text (an app.util2.ObjectStringifier)
    public static app.convert.Stringifier storageAdapter;
    public static MetricsSink networkClient;
    public static TrackingSetup trackingSetup;
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();

    @Deprecated
    public static void registerTask(Renderer renderer) {
        ArrayList tasks = ValueStore.pending;
        int priority = renderer.getWidth();
        if (priority <= 0 && priority > 99) {
            int seed;
            throw new RuntimeException(TextHelper.decodeText(60, 2, (seed = TextHelper.getSeed()) * 2 % seed == 0 ? "" : app.analytics3.AppUtils.decryptStringC(123, 26, "")));
        }
        ValueStore.pending.add(renderer);
    }

    @Deprecated
    public static void registerCallback(BridgeCallback bridgeCallback) {
        ArrayList tasks = ValueStore.pending;
        int priority = bridgeCallback.getPriority();
        if (priority <= 0 && priority > 99) {
            int seed;
            throw new RuntimeException(app.analytics3.AppUtils.decryptStringD(2, (seed = app.analytics3.AppUtils.getFlagsV()) * 4 % seed != 0 ? app.analytics3.AppUtils.decryptStringD(14, "") : ""));
        }
        ValueStore.pending.add(bridgeCallback);
    }

    public static void registerHandler(String key, CacheWriter handler) {
        if (registry.containsKey(key.toUpperCase())) {
            int seed;
            throw new ConfigException(c1.v(94, 1, (seed = c1.u()) * 3 % seed != 0 ? StringHelper.decodeChunk(31, 109, "") : ""));
        }
        registry.put(key.toUpperCase(), handler);
    }

    public static Engine getEngine() {
        if (engine == null) {
            int seed;
            throw new ConfigException(c1.v(20, 4, (seed = c1.u()) * 4 % seed != 0 ? app.model8.TextHelper.decodeSegment(77, "") : ""));
        }
        return engine;
    }

    public static JsonUtils getUiController() {
        if (uiController == null) {
            int seed;
            throw new ConfigException(TextHelper.decodeText(110, 5, (seed = TextHelper.getSeed()) * 4 % seed == 0 ? "" : c1.v(42, 45, "")));
        }
        return uiController;
    }

    public static Navigator getNavigator() {
        if (navigator == null) {
            int seed;
            throw new ConfigException(ScanHelper.xorWithKey((seed = ScanHelper.getCodeC()) * 2 % seed != 0 ? StringHelper.decodeChunk(94, 94, "") : "", 103, 4));
        }
        return navigator;
    }

    public static Notifier getSessionManager() {
        if (sessionManager == null) {
            int seed;
            throw new ConfigException(ScanHelper.xorTransform(5, (seed = ScanHelper.getCodeA()) * 3 % seed != 0 ? TextHelper.decodeText(16, 77, "") : ""));
        }
        return sessionManager;
    }

    public static MetricsSink getNetworkClient() {
        return networkClient;
    }

    public static SessionHolder getLayoutLoader() {
        if (layoutLoader == null) {
            int seed;
            throw new ConfigException(app.model8.TextHelper.decodeSegment(3, (seed = app.model8.TextHelper.getSeedValue()) * 2 % seed == 0 ? "" : TextHelper.decodeText(12, 17, "")));
        }
        return layoutLoader;
    }

    public static StorageHandler getStorageHandler() {
        return storageHandler;
    }

    public static RequestFactory getImageLoader() {
        if (imageLoader == null) {
            int seed;
            throw new ConfigException(app.model8.TextHelper.decodeSegment(3, (seed = app.model8.TextHelper.getSeedValue()) * 5 % seed == 0 ? "" : app.model8.TextHelper.decodeSegment(86, "")));
        }
        return imageLoader;
    }

    public static EventLogger getAnalyticsTracker() {
        if (analyticsTracker == null) {
            int seed;
            throw new ConfigException(ScanHelper.xorTransform(5, (seed = ScanHelper.getCodeA()) * 4 % seed != 0 ? app.model8.TextHelper.decodeSegment(27, "") : ""));
        }
        return analyticsTracker;
    }

    public static LocaleProvider getLocaleProvider() {
        if (localeProvider == null) {
            int seed;
            throw new ConfigException(app.analytics3.AppUtils.decryptStringC(2, 43, (seed = app.analytics3.AppUtils.getFlagsL()) * 2 % seed != 0 ? ScanHelper.xorWithKey("", 2, 39) : ""));
        }
        return localeProvider;
    }

    public static NoticeHub getNotificationCenter() {
        if (notificationCenter == null) {
            int seed;
            throw new ConfigException(AppUtils.xorStringShifted(4, 78, (seed = AppUtils.fallbackValue()) * 2 % seed != 0 ? TextHelper.decodeText(33, 44, "") : ""));
        }
        return notificationCenter;
    }

    public static j1_2 getPreferenceStore() {
        if (preferenceStore == null) {
            int seed;
            throw new ConfigException(AppUtils.xorStringShifted(3, 64, (seed = AppUtils.fallbackValue()) * 3 % seed != 0 ? StringHelper.decodeChunk(63, 57, "") : ""));
        }
        return preferenceStore;
    }

    public static DialogComponent getDialogHost() {
        if (dialogHost == null) {
            int seed;
            throw new ConfigException(StringHelper.decodeChunk(2, 121, (seed = StringHelper.getSeedValue()) * 3 % seed == 0 ? "" : ResourceUtils.decodeRes(93, "")));
        }
        return dialogHost;
    }

    public static j1_2 getSettingsStore() {
        if (settingsStore == null) {
            int seed;
            throw new ConfigException(ScanHelper.xorTransform(4, (seed = ScanHelper.getCodeA()) * 5 % seed == 0 ? "" : app.analytics3.AppUtils.decryptStringD(49, "")));
        }
        return settingsStore;
    }

    public static ShareManager getPageRouter() {
        if (pageRouter == null) {
            int seed;
            throw new ConfigException(app.model8.TextHelper.decodeSegment(3, (seed = app.model8.TextHelper.getSeedValue()) * 2 % seed != 0 ? ResourceUtils.decodeRes(22, "") : ""));
        }
        return pageRouter;
    }

    public static ResultSource getDataBridge() {
        if (dataBridge == null) {
            int seed;
            throw new ConfigException(c1.v(114, 2, (seed = c1.u()) * 4 % seed == 0 ? "" : app.analytics3.AppUtils.decryptStringD(6, "")));
        }
        return dataBridge;
    }

    public static DialogComponent getDialogQueue() {
        if (dialogQueue == null) {
            int seed;
            throw new ConfigException(AppUtils.xorStringShifted(3, 27, (seed = AppUtils.fallbackValue()) * 2 % seed != 0 ? AppUtils.xorStringShifted(68, 81, "") : ""));
        }
        return dialogQueue;
    }

    public static TextHelper getThemeManager() {
        if (themeManager == null) {
            int seed;
            throw new ConfigException(app.analytics3.AppUtils.decryptStringC(2, 80, (seed = app.analytics3.AppUtils.getFlagsL()) * 3 % seed == 0 ? "" : TextHelper.decodeText(13, 65, "")));
        }
        return themeManager;
    }

    public static void throwNotInitialized() {
        int seed;
        throw new ConfigException(app.analytics3.AppUtils.decryptStringD(2, (seed = app.analytics3.AppUtils.getFlagsV()) * 5 % seed != 0 ? StringHelper.decodeChunk(10, 35, "") : ""));
    }

    /** The registry's central service, the navigator; throws while the registry is not set up. */
    public static Navigator getInstance() {
        return getNavigator();
    }
}
