/*
 * Indexes components by each type they are looked up by. Set members (type 1) collect in a list
 * per type, and every other component must be the only provider of its types. Instances are made
 * on first get or getAll, or by initialize for eager ones, and cached per component. Registrars
 * that cannot be made are skipped.
 */
package app.callback2;

import com.google.firebase.components.ComponentRegistrar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Holds the program's components: registers those given and those of the registrars, makes each
 * once when first asked for (or at start where it is eager) and hands them out by type.
 */
public final class ComponentRuntime implements SessionData {

    private final Executor executor;
    private final Map<Class<?>, Component<?>> byType = new HashMap<>();
    private final Map<Class<?>, List<Component<?>>> setsByType = new HashMap<>();
    /**
     * Holds one instance per component once made; a factory returning null is stored too, and
     * containsKey then keeps that component from being made again.
     */
    private final Map<Component<?>, Object> instances = new HashMap<>();
    /**
     * Holds the components whose factory is running; reaching one of these again through
     * factory.create is a cycle.
     */
    private final Set<Component<?>> making = new HashSet<>();

    public ComponentRuntime(Executor executor, List<ComponentEntry> registrars, List<Component<?>> components,
            ComponentProcessor processor) {
        this.executor = executor;
        ArrayList<Component<?>> all = new ArrayList<>(components);
        for (ComponentEntry entry : registrars) {
            ComponentRegistrar registrar;
            try {
                registrar = entry.get();
            } catch (RuntimeException e) {
                continue;
            }
            all.addAll(processor.process(registrar));
        }
        for (Component<?> component : all) {
            for (Class<?> type : component.interfaces) {
                if (component.type == 1) {
                    setsByType.computeIfAbsent(type, t -> new ArrayList<>()).add(component);
                } else if (byType.put(type, component) != null) {
                    throw new IllegalArgumentException("Multiple components provide " + type + ".");
                }
            }
        }
    }

    // Makes the eager components now (those for the default program too, where this is it)
    public void initialize(boolean isDefault) {
        ArrayList<Component<?>> eager = new ArrayList<>();
        // Only plain components are in byType, so an eager set member is made only when getAll
        // first asks for it.
        for (Component<?> component : byType.values()) {
            if (component.instantiation == 1 || (component.instantiation == 2 && isDefault)) {
                eager.add(component);
            }
        }
        for (Component<?> component : eager) {
            instanceOf(component);
        }
    }

    private synchronized Object instanceOf(Component<?> component) {
        if (instances.containsKey(component)) {
            return instances.get(component);
        }
        if (!making.add(component)) {
            throw new IllegalStateException("Dependency cycle at " + component.interfaces);
        }
        try {
            for (Dependency dependency : component.dependencies) {
                // Only checks that some provider is registered; the factory itself fetches what it
                // needs through get or getAll.
                if (!byType.containsKey(dependency.type) && !setsByType.containsKey(dependency.type)) {
                    throw new IllegalStateException("Unsatisfied dependency " + dependency.type + " of " + component.interfaces);
                }
            }
            Object instance = component.factory.create(this);
            instances.put(component, instance);
            return instance;
        } finally {
            // This also runs when the factory throws, so that component can be tried again on a
            // later request.
            making.remove(component);
        }
    }

    @Override
    public <T> T get(Class<T> type) {
        Component<?> component;
        synchronized (this) {
            component = byType.get(type);
        }
        // Returns null when no plain component provides the type, even if set members do.
        return component == null ? null : type.cast(instanceOf(component));
    }

    @Override
    public <T> Set<T> getAll(Class<T> type) {
        List<Component<?>> components;
        synchronized (this) {
            components = setsByType.get(type);
        }
        if (components == null) {
            return Collections.emptySet();
        }
        HashSet<T> all = new HashSet<>();
        for (Component<?> component : components) {
            all.add(type.cast(instanceOf(component)));
        }
        return all;
    }
}
