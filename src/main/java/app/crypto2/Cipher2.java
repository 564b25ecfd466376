/*
 * Turns a digest kind number into a JDK algorithm name and hashes the whole array in one call.
 */
package app.crypto2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of whole byte arrays, by kind: 1 is MD5, 2 is SHA-256.
 */
public final class Cipher2 {

    private Cipher2() {
    }

    public static byte[] digest(int kind, byte[] data) throws NoSuchAlgorithmException {
        String algorithm;
        switch (kind) {
            case 1:
                algorithm = "MD5";
                break;
            case 2:
                algorithm = "SHA-256";
                break;
            default:
                // Any other kind, such as 0 or 3, fails here instead of falling back to a default.
                throw new NoSuchAlgorithmException("digest kind " + kind);
        }
        // getInstance returns a new MessageDigest on each call, so calls share no digest state.
        return MessageDigest.getInstance(algorithm).digest(data);
    }
}
