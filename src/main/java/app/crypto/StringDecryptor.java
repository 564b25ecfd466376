/*
 * Contract mapping a string and a Flags value to a string.
 */
package app.crypto;

import app.flags.Flags;

public interface StringDecryptor {
    String decryptString(String value, Flags flags);
}
