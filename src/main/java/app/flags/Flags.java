package app.flags;

/**
 * The option set that a {@link app.crypto.StringDecryptor} is handed beside the text it reads.
 */
public final class Flags {
}
