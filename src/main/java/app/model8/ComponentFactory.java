/*
 * Builds a LatencyLogger for a given Descriptor. It wires the logger to the shared
 * ComponentRegistry's context, the registry's InstallationIdProvider, and a CompositeListener made
 * from that context and the descriptor, and labels it with the descriptor's name.
 */
package app.model8;

import android.content.Context;

import app.common.ComponentRegistry;
import app.common.InstallationIdProvider;
import app.common.MemoizedFunction;

public final class ComponentFactory extends MemoizedFunction {
    @Override
    public final Object compute(Object obj) {
        // The input must be a Descriptor; anything else fails here with ClassCastException.
        Descriptor descriptor = (Descriptor) obj;
        Object cached = LatencyLogger.cachedStrings;
        ComponentRegistry registry = ComponentRegistry.getInstance();
        Context context = ComponentRegistry.getInstance().getContext();
        CompositeListener compositeListener = new CompositeListener(context, descriptor);
        String name = descriptor.getName();
        Context registryContext = registry.getContext();
        InstallationIdProvider installationIdProvider = registry.get(InstallationIdProvider.class);
        return new LatencyLogger(registryContext, installationIdProvider, compositeListener, name);
    }
}
