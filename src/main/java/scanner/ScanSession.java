/*
 * A session over a start and end index that fills event and barcode lists for a card and reports
 * through a ScanCallback.
 */
package scanner;

import java.util.ArrayList;

import app.core.CardInfo;

public interface ScanSession {
    int getStartIndex();

    int getEndIndex();

    void collectResults(
            CardInfo card,
            ArrayList events,
            ArrayList barcodes
    );

    void setCallback(ScanCallback callback);
}
