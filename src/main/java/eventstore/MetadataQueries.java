package eventstore;

import java.util.Objects;

/**
 * Reads the metadata (name and value pairs) stored for events.
 */
public final class MetadataQueries {

    // The columns a metadata query reads, in the order a Function reads them from the cursor
    public static final String[] defaultSpec = {"event_id", "name", "value"};

    /**
     * Works on the result of a query.
     */
    public interface Function {
        Object apply(Object o);
    }

    /**
     * One metadata entry of an event.
     */
    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Metadata)) {
                return false;
            }
            Metadata other = (Metadata) o;
            return Objects.equals(name, other.name) && Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, value);
        }

        @Override
        public String toString() {
            return name + "=" + value;
        }
    }
}
