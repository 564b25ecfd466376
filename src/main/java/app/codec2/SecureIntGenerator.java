/*
 * Hands out one lazily created holder of a SecureRandom and turns four of its bytes into an int.
 */
package app.codec2;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public final class SecureIntGenerator {
    public static SecureIntGenerator instance;

    public final SecureRandom random = new SecureRandom();

    public static SecureIntGenerator getInstance() {
        if (instance == null) {
            instance = new SecureIntGenerator();
        }
        return instance;
    }

    public final int nextInt() {
        byte[] randomBytes = new byte[4];
        random.nextBytes(randomBytes);
        // ByteBuffer reads big-endian by default, so any int value, negatives included, can
        // result.
        return ByteBuffer.wrap(randomBytes).getInt();
    }

}
