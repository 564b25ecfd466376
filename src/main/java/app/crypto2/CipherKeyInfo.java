package app.crypto2;

/**
 * The kinds of keyed transform that {@link CipherWrapper} can run (through crypto.hash.MacRegistry).
 */
public enum CipherKeyInfo {
    HMAC_SHA3
}
