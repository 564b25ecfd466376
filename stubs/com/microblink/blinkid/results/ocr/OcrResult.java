// Stand-in for Microblink BlinkID's OCR result class: not the real library.
package com.microblink.blinkid.results.ocr;

/** The raw OCR output of a recognizer, kept with the text read from it. */
public class OcrResult {
}
