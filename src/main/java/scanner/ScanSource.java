/*
 * A labelled source that can be reset and closed.
 */
package scanner;

public interface ScanSource {
    String getLabel();

    void reset();

    void close();
}
