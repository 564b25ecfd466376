package app.registry;

import app.transport.ResourceKey;
import app.util.ScanHelper;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The backend that events are sent to, with the encodings it takes. */
public final class Registry {

    // The encodings the default backend takes
    public static final Set<ResourceKey> KNOWN_KEYS;

    // The default backend
    public static final Registry DEFAULT;

    static {
        HashSet<ResourceKey> keys = new HashSet<>();
        keys.add(new ResourceKey(ScanHelper.decodeWithKey(13, "")));
        keys.add(new ResourceKey(ScanHelper.decodeWithKey(14, "")));
        KNOWN_KEYS = Collections.unmodifiableSet(keys);
        DEFAULT = new Registry(ScanHelper.decodeWithKey(15, ""));
    }

    public final String name;

    public Registry(String name) {
        this.name = name;
    }

    public Set<ResourceKey> getSupportedKeys() {
        return KNOWN_KEYS;
    }
}
