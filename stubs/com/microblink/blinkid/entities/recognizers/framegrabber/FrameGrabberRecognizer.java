// Stand-in for the BlinkID SDK's frame grabber recognizer: not the real library
package com.microblink.blinkid.entities.recognizers.framegrabber;

import com.microblink.blinkid.entities.recognizers.Recognizer;

/**
 * A recognizer that hands every frame to its callback.
 */
public final class FrameGrabberRecognizer extends Recognizer<FrameGrabberRecognizer.Result> {
    public final a_2 callback;

    public FrameGrabberRecognizer(a_2 callback) {
        super(new Result());
        this.callback = callback;
    }

    public static final class Result extends Recognizer.Result {
    }
}
