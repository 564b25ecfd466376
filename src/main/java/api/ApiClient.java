package api;

/**
 * A client of a remote service, and the listeners that follow its connection.
 */
public interface ApiClient {

    /** Follows the client's connection. */
    interface ConnectionCallbacks {
    }

    /** Hears when the client's connection fails. */
    interface ConnectionFailedListener {
    }
}
