// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// statement of a rules program): not the real library.
package com.google.android.gms.internal.measurement;

/** A statement of a rules program, kept as its text. */
public final class j4_2 extends c8_2 {

    public j4_2() {
    }

    /** The statement's text. */
    public final String z() {
        Object text = field("text");
        return text == null ? "" : (String) text;
    }
}
