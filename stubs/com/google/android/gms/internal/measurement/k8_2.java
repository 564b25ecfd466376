// Stand-in for an obfuscated class of Play services measurement (the error thrown when a message's
// bytes cannot be read): not the real library.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

/** Thrown when the bytes of a message cannot be read. */
public class k8_2 extends IOException {

    public k8_2(String message) {
        super(message);
    }
}
