/*
 * Pairs an OCR result with its text, passing the float array up to the ResultBase constructor.
 */
package app.scan.ocr;

import com.microblink.blinkid.results.ocr.OcrResult;

import results.ResultBase;

public final class OcrTextResult extends ResultBase {
  public final OcrResult ocrResult;
  public final String text;

  public OcrTextResult(OcrResult ocrResult, String text, float[] floatValue) {
    super(floatValue);
    this.ocrResult = ocrResult;
    this.text = text;
  }
}
