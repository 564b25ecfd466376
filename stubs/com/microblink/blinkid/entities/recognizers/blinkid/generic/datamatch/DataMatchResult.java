// Stand-in for com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult: not the real library.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

/** Whether the data read from the document's sides matched, as a state code. */
public class DataMatchResult {
    /** The state code of the match; 2 when the sides matched. */
    public final int a_5;

    public DataMatchResult(int state) {
        this.a_5 = state;
    }

    @Override
    public String toString() {
        return String.valueOf(a_5);
    }
}
