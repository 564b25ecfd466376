package app.barcode;

/** The base of the readers that find a barcode in the bars and spaces of a scanned row. */
public abstract class BarcodeReader {
}
