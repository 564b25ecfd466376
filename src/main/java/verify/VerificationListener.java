package verify;

/**
 * Follows a verification.
 */
public interface VerificationListener {
}
