/*
 * Receives fingerprint outcomes: help messages, an integer error code or cancellation;
 * FingerprintAuthenticator implements and forwards these.
 */
package auth.fingerprint;

// =====================================================================

public interface FingerprintCallback {

	public abstract void onHelp(String message);

	public abstract void onError(int errorCode);

	public abstract void onCancel();

	// =====================================================================

}
