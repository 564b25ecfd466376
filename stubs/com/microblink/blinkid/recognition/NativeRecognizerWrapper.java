// Stand-in for the BlinkID SDK's wrapper of its native recognizer: not the real library
package com.microblink.blinkid.recognition;

/**
 * The native side of the recognizers that a camera view runs. It may be paused, and once terminated it
 * takes no more work.
 */
public final class NativeRecognizerWrapper {
    private volatile boolean paused;
    private volatile boolean terminated;

    /** Pauses the recognition (true) or lets it go on (false); a terminated wrapper stays as it is. */
    public void G(boolean pause) {
        if (!terminated) {
            paused = pause;
        }
    }

    /** Whether the recognition is paused. */
    public boolean isPaused() {
        return paused;
    }

    /** Whether the wrapper was terminated. */
    public boolean isTerminated() {
        return terminated;
    }

    /** Terminates the wrapper: the native recognizer is let go and takes no more work. */
    public static void d(NativeRecognizerWrapper wrapper) {
        wrapper.terminated = true;
        wrapper.paused = true;
    }
}
