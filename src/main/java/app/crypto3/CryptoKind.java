package app.crypto3;

/**
 * The kinds of digest that {@link PayloadEncryptor} can run (made by crypto.hash.DigestFactory).
 */
public enum CryptoKind {
    SHA3
}
