package tracking;

/** The analytics tracker component, as a session's components are looked up by. */
public interface Tracker {
}
