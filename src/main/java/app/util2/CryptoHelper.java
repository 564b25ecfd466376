package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wraps values (such as device identifiers) with a key kept for this installation, so that the
 * same value always gives the same wrapped text on this device and another text elsewhere.
 */
public final class CryptoHelper {

    private static final String PREFS = "crypto_helper";
    private static final String KEY = "wrap_key";

    private static CryptoHelper instance;

    private byte[] key;

    public static synchronized CryptoHelper getInstance() {
        if (instance == null) {
            instance = new CryptoHelper();
        }
        return instance;
    }

    /** Loads the installation's key, making one on first use. */
    public synchronized void init(Context context) {
        if (key != null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY, null);
        if (stored != null) {
            key = Base64.decode(stored, Base64.NO_WRAP);
        } else {
            key = new byte[32];
            new SecureRandom().nextBytes(key);
            prefs.edit().putString(KEY, Base64.encodeToString(key, Base64.NO_WRAP)).apply();
        }
    }

    /** The value wrapped with the installation's key, as Base64 text. */
    public synchronized String wrapValue(String value) {
        if (key == null) {
            throw new IllegalStateException("CryptoHelper.init was not called");
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] wrapped = mac.doFinal(value.getBytes("UTF-8"));
            return Base64.encodeToString(wrapped, Base64.NO_WRAP);
        } catch (GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
