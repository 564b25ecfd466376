/*
 * Turns one raw string value into a formatted string.
 */
package app.format2;

public interface TextFormatter {
    String formatValue(String raw);
}
