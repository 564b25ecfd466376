// Stand-in for the BlinkID SDK's recognizer bundle (obfuscated name): not the real library
package com.microblink.blinkid.entities.recognizers;

import java.util.List;

/**
 * The recognizers of one scan and the settings they run with.
 */
public final class a_2 {
    /** The recognizers. */
    public final Recognizer[] f;
    /** Whether more than one recognizer may give a result. */
    public boolean b;
    /** Milliseconds before the scan times out. */
    public int c;
    /** The debug mode. */
    public int d;
    /** The frame quality threshold. */
    public int e;

    public a_2(List<Recognizer> recognizers) {
        this.f = recognizers.toArray(new Recognizer[0]);
    }
}
