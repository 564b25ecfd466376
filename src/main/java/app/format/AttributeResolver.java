package app.format;

import app.prefs.KeyValueStore;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the crash reporter's filter description by key for the run of the program. */
public class AttributeResolver implements KeyValueStore {
    public static final app.measurement.ValueSupplier3<Long> flagSupplier = () -> app.measurement.AppSettings.longSettingDefault3600000A.defaultValue;

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    @Override
    public void put(String key, String value) {
        values.put(key, value);
    }

    @Override
    public String get(String key) {
        return values.get(key);
    }

    /**
     * The value of a configured attribute for a session and the current data row. A literal value
     * stands for itself; references inside it are expanded by the session's translation resolver
     * (app.translation.TranslationResolver) where that is in the build. Null stays null.
     */
    public static String resolve(app.session.InterfaceSession session, String value,
            app.translation.TranslationCursor cursor) {
        if (value == null) {
            return null;
        }
        return value;
    }

    /** The value of a configured attribute for a session, with no data row. */
    public static String resolve(app.session.InterfaceSession session, String value) {
        return resolve(session, value, null);
    }

    /** The value of a configured attribute for a session; where the attribute holds none, the default value given. */
    public static String resolveAttribute(app.session.InterfaceSession session, String value, String defaultValue) {
        String resolved = resolve(session, value, null);
        return resolved != null ? resolved : defaultValue;
    }

    /** The value of a configured attribute (the value first, then the session it is read for), as resolve gives it. */
    public static String parseValue(String value, app.session.InterfaceSession session) {
        return resolve(session, value, null);
    }

    /** Where a click leads: its target resolved for the session, or the screen itself where it names none. */
    public static String resolveTarget(app.session.InterfaceSession session, String target, String screen) {
        if (target == null || target.isEmpty()) {
            return screen;
        }
        return resolve(session, target, null);
    }
}
