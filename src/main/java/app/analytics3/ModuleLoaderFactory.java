/*
 * Turns a ModuleSpec into a ModuleLoader. It optionally runs a ModuleInitializer first, then
 * builds the loader from the application context and installation-id provider held by the
 * component registry.
 */
package app.analytics3;

import android.content.Context;

import java.util.ArrayList;

import app.common.ComponentRegistry;
import app.common.InstallationIdProvider;
import app.common.MemoizedFunction;

public final class ModuleLoaderFactory extends MemoizedFunction {

    @Override
    public final Object compute(Object obj) {
        ModuleSpec moduleSpec = (ModuleSpec) obj;
        // Touches ModuleLoader so that its static setup has run.
        Object moduleNames = ModuleLoader.MODULE_NAMES;
        ComponentRegistry registry = ComponentRegistry.getInstance();
        Context context = ComponentRegistry.getInstance().getContext();
        final ArrayList arrayList = new ArrayList();
        // Only loadable specs run the initializer; its registration work happens in its
        // constructor, and the list holding it is not returned.
        if (moduleSpec.isLoadable()) {

            ModuleInitializer moduleInitializer = new ModuleInitializer(context);
            arrayList.add(moduleInitializer);

        }
        String moduleName = moduleSpec.moduleName();
        Context contextResolved = registry.getContext();
        InstallationIdProvider installationIdProviderResolved = registry.getComponent(InstallationIdProvider.class);

        return new ModuleLoader(contextResolved, installationIdProviderResolved, moduleName);
    }
}
