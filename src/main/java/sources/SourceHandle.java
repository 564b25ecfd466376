package sources;

/**
 * A handle on a source that a registry is made over; the registry only keeps it.
 */
public interface SourceHandle {
}
