package app.jalvolia;

import android.app.Activity;

import upload.tasks.SessionProcessor;

/**
 * The face/liveness session of an activity: the id of the connection it checks (externalId) and
 * the processor of the vendor session that runs for it.
 */
public final class Session {

    public final Activity activity;

    /** The id the session runs under; cleared when a session did not complete. */
    public String externalId = "";

    public SessionProcessor processor;

    public Session(Activity activity) {
        this.activity = activity;
    }

    /** Told the token of a new vendor session, or the state why none could be had. */
    public interface TokenCallback {
        void onToken(String sessionToken);

        void onFailure(ConnectionEvents.ConnectionState state);
    }

    /**
     * Asks for the token that a vendor session starts with. The token comes from the vendor's
     * server, which the program does not reach here (no server address is held in the program, the
     * vendor SDK is a stand-in), so the callback is told that the service is unavailable; no token
     * is ever made up.
     */
    public static void fetchSessionToken(TokenCallback callback) {
        callback.onFailure(ConnectionEvents.ConnectionState.UNAVAILABLE);
    }
}
