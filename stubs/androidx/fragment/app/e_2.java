// Stand-in for an obfuscated androidx.fragment.app class (value encryption of the stores): not the real library
package androidx.fragment.app;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts and decrypts stored values with a key text (AES-GCM, the IV stored before the data, in Base64). */
public final class e_2 {

    private static final int IV_LENGTH = 12;

    private e_2() {
    }

    private static SecretKeySpec keyOf(String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }

    /** The value encrypted with the key; null stays null. */
    public static String n(String value, String key) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(key), new GCMParameterSpec(128, iv));
            byte[] data = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + data.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value that the text decrypts to with the key; null where it is null or does not decrypt. */
    public static String d(String encrypted, String key) {
        if (encrypted == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
            if (in.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keyOf(key), new GCMParameterSpec(128, in, 0, IV_LENGTH));
            byte[] data = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(data, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The text an error code stands for where no message came with it: its number written out. */
    public static String f(int code) {
        return String.valueOf(code);
    }

    /** Checks that a value the caller passes on is there; fails with a NullPointerException when it is null. */
    public static void g(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
