package app.auth;

/**
 * The outcome that an authentication or a camera-permission step hands to its callback
 * ({@link app.consent.AuthCallback#onAuthenticated}).
 */
public enum AuthResult {
    INITIAL,
    NONE,
    SUCCESS,
    FAILURE,
    ERROR,
    CANCELLED,
    EXPIRED,
    PERMISSION_GRANTED,
    STOPPED
}
