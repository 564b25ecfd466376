package deeplink;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The callbacks waiting for a deep link, by the key the link carries (one registry for the program).
 */
public final class CallbackRegistry {
    public static final CallbackRegistry instance = new CallbackRegistry();

    public final ConcurrentHashMap<String, Object> callbacks = new ConcurrentHashMap<>();

    private CallbackRegistry() {
    }
}
