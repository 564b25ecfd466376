package app.callback2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A part of the program that the component runtime makes: the types it is looked up by, the
 * components it needs and the factory that makes it.
 */
public final class Component<T> {

    // The name of a component that is traced, null for others
    public final String name;
    // The types the component is looked up by
    public final Set<Class<? super T>> interfaces;
    // 0 a plain component, 1 a set member
    public final int type;
    // 0 lazy, 1 made at start, 2 made at start where the program is the default one
    public final int instantiation;
    public final Set<Dependency> dependencies;
    public final SessionComponent factory;
    // The types of the events it publishes
    public final Set<Class<?>> publishing;

    public Component(String name, Set<Class<? super T>> interfaces, int type, int instantiation,
            Set<Dependency> dependencies, SessionComponent factory, Set<Class<?>> publishing) {
        this.name = name;
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.type = type;
        this.instantiation = instantiation;
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.factory = factory;
        this.publishing = Collections.unmodifiableSet(publishing);
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    /** A component that is the given object itself. */
    @SafeVarargs
    public static <T> Component<T> of(final T instance, Class<T> type, Class<? super T>... more) {
        Builder<T> builder = new Builder<>(type);
        builder.interfaces.addAll(Arrays.asList(more));
        builder.setFactory(owner -> instance);
        return builder.build();
    }

    public static final class Builder<T> {
        final Set<Class<? super T>> interfaces = new HashSet<>();
        final Set<Dependency> dependencies = new HashSet<>();
        private SessionComponent factory;
        private int instantiation;

        Builder(Class<T> type) {
            interfaces.add(type);
        }

        public Builder<T> add(Dependency dependency) {
            for (Class<? super T> type : interfaces) {
                if (type == dependency.type) {
                    throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
                }
            }
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> setFactory(SessionComponent factory) {
            this.factory = factory;
            return this;
        }

        public Builder<T> eagerInDefaultApp() {
            this.instantiation = 2;
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<T>(null, new HashSet<>(interfaces), 0, instantiation, new HashSet<>(dependencies), factory,
                    new HashSet<>());
        }
    }
}
