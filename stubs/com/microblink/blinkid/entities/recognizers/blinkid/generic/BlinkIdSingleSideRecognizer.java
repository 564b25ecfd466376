// Stand-in for the BlinkID SDK's recognizer of one document side: not the real library
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import com.microblink.blinkid.entities.recognizers.Recognizer;

/** Reads one side of a document. */
public class BlinkIdSingleSideRecognizer extends Recognizer<BlinkIdSingleSideRecognizer.Result> {

    /** Whether the image of the document is kept with the result. */
    public boolean imagesKept;

    public BlinkIdSingleSideRecognizer() {
        super(new Result());
    }

    /** Keeps the image of the document with the result. */
    public void o() {
        imagesKept = true;
    }

    /** The result of reading the side. */
    public static class Result extends Recognizer.Result {
    }
}
