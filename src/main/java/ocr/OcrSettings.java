package ocr;

/**
 * The text recognition settings of a scan.
 */
public class OcrSettings {
}
