/*
 * Reports step progress; advance takes a card and two lists and returns an int.
 */
package scanner;

import java.util.ArrayList;

import app.core.CardInfo;

public interface ScanProgress {
    int getCurrentStep();

    int getTotalSteps();

    int advance(
            CardInfo card,
            ArrayList commands,
            ArrayList barcodes
    );
}
