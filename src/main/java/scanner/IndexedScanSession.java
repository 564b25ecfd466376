/*
 * A ScanSession that also exposes two lists of integer indices.
 */
package scanner;

import java.util.List;

public interface IndexedScanSession extends ScanSession {
    List<Integer> getRangeIndices();

    List<Integer> getOrderedIndices();
}
