package verifyflow;

import verify.VerificationListener;

/**
 * A verification that can be ended with an error code.
 */
public interface VerificationFlow extends VerificationListener {
    void fail(int code);
}
