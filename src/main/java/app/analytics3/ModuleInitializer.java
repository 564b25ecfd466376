/*
 * Initializes the service manager for a context and registers the default registry with it. It
 * then builds a resource key and tests it against the registry's known keys without keeping the
 * result.
 */
package app.analytics3;

import android.content.Context;

import java.util.Set;

import app.actions.AppUtils;
import app.model8.TextHelper;
import app.registry.Registry;
import app.services.ServiceManager;
import app.transport.ResourceKey;

public final class ModuleInitializer {
    public ModuleInitializer(Context context) {
        Registry registry = Registry.DEFAULT;
        ServiceManager.init(context);
        ServiceManager.get().register(registry);

        Set<ResourceKey> known = Registry.KNOWN_KEYS;

        int flags = AppUtils.fallbackValue();
        final String enc = AppUtils.xorStringShifted(4, 79, (flags * 5 % flags == 0) ? "" : TextHelper.tag(74, ""));
        ResourceKey key = new ResourceKey(enc);
        known.contains(key);
    }

}
