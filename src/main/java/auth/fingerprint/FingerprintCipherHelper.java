/*
 * Prepares the cipher that FingerprintAuthenticator wraps for the fingerprint prompt: it gets a
 * cipher instance, reads a secret key from the given key store and initializes encryption with it.
 * Returns true only when all of that succeeds. Failures go to the authenticator's onError instead.
 */
package auth.fingerprint;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.actions.AppUtils;

import app.util.AppConfig;

// =====================================================================

public final class FingerprintCipherHelper {
	public Cipher cipher;

	// =====================================================================

	@TargetApi(Build.VERSION_CODES.M)
	public boolean initCipher(KeyStore keyStore, FingerprintAuthenticator callback) {
		try {
			cipher = Cipher.getInstance(AppUtils.xorStringShifted(2, 68, ""));
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			callback.onError(1);
		}

		try {
			keyStore.load(null);
			final SecretKey key = (SecretKey) keyStore.getKey(AppUtils.xorStringShifted(2, 80, ""), null);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			return true;
		} catch (KeyPermanentlyInvalidatedException e) {
			// A permanently invalidated key is counted and reported as 104, which makes the
			// authenticator reset its key store holder.
			AppConfig.getHelper().incrementCounter(AppUtils.xorStringShifted(2, 39, ""));
			callback.onError(104);
		} catch (KeyStoreException
			   | CertificateException
			   | UnrecoverableKeyException
			   | IOException
			   | NoSuchAlgorithmException
			   | InvalidKeyException e) {
			// Any other key store or key failure is reported as the generic code 1.
			callback.onError(1);
		}

		return false;
	}

}
