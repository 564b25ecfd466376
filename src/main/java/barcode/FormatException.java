package barcode;

/**
 * Thrown when a barcode's data was read but breaks the rules of its format.
 */
public final class FormatException extends Exception {

    public FormatException() {
    }
}
