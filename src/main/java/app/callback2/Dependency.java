package app.callback2;

/** A component type that another component needs to be made. */
public final class Dependency {

    public final Class<?> type;

    private Dependency(Class<?> type) {
        this.type = type;
    }

    public static Dependency of(Class<?> type) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        return new Dependency(type);
    }
}
