package app.transport;

/** The name of an encoding that events can be sent in; two keys of one name are equal. */
public final class ResourceKey {

    public final String name;

    public ResourceKey(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceKey && ((ResourceKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return name;
    }
}
