package encoders;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * One field of an encoded message: its name and its properties (annotations such as the protobuf
 * tag), each kept under its annotation type.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /** A builder of a descriptor named {@code name}, to which properties are added one by one. */
    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static final class Builder {
        private final String name;
        private final Map<Class<?>, Annotation> properties = new java.util.HashMap<>();

        Builder(String name) {
            this.name = name;
        }

        public Builder withProperty(Annotation property) {
            properties.put(property.annotationType(), property);
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(name, java.util.Collections.unmodifiableMap(new java.util.HashMap<>(properties)));
        }
    }

    public String getName() {
        return name;
    }

    /** The property of the given annotation type, or null when the field has none. */
    public <T extends Annotation> T getAnnotation(Class<T> type) {
        return (T) properties.get(type);
    }

    public <T extends Annotation> T getProperty(Class<T> type) {
        return getAnnotation(type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) other;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() ^ 1000003) * 1000003 ^ properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
