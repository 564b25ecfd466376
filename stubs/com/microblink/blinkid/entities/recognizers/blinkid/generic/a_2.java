// Stand-in for an obfuscated BlinkID SDK callback interface: not the real library
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

/** Told of the scan's progress: whether a document was detected, and when the scanner is ready. */
public interface a_2 extends Parcelable {
    /** Whether a document was detected in the last frames. */
    void h(boolean detected);

    /** The scanner is ready. */
    void V();
}
