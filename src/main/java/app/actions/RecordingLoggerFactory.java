/*
 * Turns a PageSpec into a Settings2 built from the registry's context and InstallationIdProvider,
 * a new PageEventLogger for the spec, and the spec's name.
 */
package app.actions;

import android.content.Context;

import app.common.ComponentRegistry;
import app.common.InstallationIdProvider;
import app.common.MemoizedFunction;

public final class RecordingLoggerFactory extends MemoizedFunction {
    @Override
    public final Object compute(Object obj) {
        PageSpec pageSpec = (PageSpec) obj;
        // Reading the static field makes sure Settings2 is initialized.
        Object object = Settings2.DEFAULTS;
        // The registry supplies the context twice: once for the PageEventLogger and once as the
        // Settings2 context.
        ComponentRegistry componentRegistry = ComponentRegistry.getInstance();
        Context context = ComponentRegistry.getInstance().getContext();
        PageEventLogger pageEventLogger = new PageEventLogger(context, pageSpec);
        String name = pageSpec.getName();
        Context appContext = componentRegistry.getContext();
        // The InstallationIdProvider is passed directly into Settings2, so the registry must be
        // able to supply it.
        InstallationIdProvider installationIdProvider = componentRegistry.getComponent(InstallationIdProvider.class);
        return new Settings2(appContext, installationIdProvider, pageEventLogger, name);
    }
}
