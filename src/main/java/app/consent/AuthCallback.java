/*
 * Callback contract receiving either an authentication result or an error message string.
 */
package app.consent;

import app.auth.AuthResult;

public interface AuthCallback {

	public abstract void onAuthenticated(AuthResult result);

	public abstract void onError(String error);

	// =====================================================================

}
