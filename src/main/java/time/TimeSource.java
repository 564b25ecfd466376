package time;

/**
 * A clock that scheduling settings are made for.
 */
public interface TimeSource {
}
