// Stand-in for the BlinkID SDK's success frame grabber recognizer: not the real library
package com.microblink.blinkid.entities.recognizers.successframe;

import com.microblink.blinkid.entities.recognizers.Recognizer;

/**
 * Wraps a recognizer and keeps the frame on which it succeeded.
 */
public final class SuccessFrameGrabberRecognizer<T extends Recognizer> extends Recognizer<SuccessFrameGrabberRecognizer.Result> {
    /** The wrapped recognizer. */
    public final T c;

    public SuccessFrameGrabberRecognizer(T recognizer) {
        super(new Result());
        this.c = recognizer;
    }

    public static final class Result extends Recognizer.Result {
    }
}
