/*
 * Declares a single method that reports a size as an int.
 */
package app.model8;

public interface SizeProvider {
    int size();
}
