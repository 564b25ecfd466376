// Stand-in for the BlinkID SDK's recognizer of documents with two sides: not the real library
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;

/** Reads a document side by side and matches the data of the sides. */
public class BlinkIdMultiSideRecognizer extends Recognizer<BlinkIdMultiSideRecognizer.Result> {

    /** Whether the images of the document are kept with the result. */
    public boolean imagesKept;

    public BlinkIdMultiSideRecognizer() {
        super(new Result());
    }

    /** Keeps the images of the document with the result. */
    public void q() {
        imagesKept = true;
    }

    /** The result: among others, how the data of the two sides matched. */
    public static class Result extends Recognizer.Result {
        public DataMatchResult dataMatch = new DataMatchResult(0);

        /** How the data of the two sides matched. */
        public DataMatchResult v() {
            return dataMatch;
        }
    }
}
