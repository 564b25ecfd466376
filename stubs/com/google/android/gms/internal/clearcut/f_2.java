// Stand-in for com.google.android.gms.internal.clearcut.f_2: not the real library
package com.google.android.gms.internal.clearcut;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import galois.CryptoException;
import galois.GaloisFields;

/**
 * A source of images or events that a listener is tied to; built on a Galois field (kind 5) it is the
 * Reed-Solomon decoder of that field.
 */
public class f_2 {
    /** What the object is built on: the connector it serves, or the Galois field it decodes in. */
    public final Object a;
    public final int kind;
    /** The value built (a barcode detector's format list, for one). */
    public Object b;

    public f_2() {
        this(null, 0);
    }

    /** A builder of the given kind, whose value {@link #b} its maker sets. */
    public f_2(int kind) {
        this(null, kind);
    }

    public f_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    /**
     * Corrects the received codewords in place, given the number of check codewords among them.
     */
    public void d(int checkCount, int[] received) throws CryptoException {
        try {
            new ReedSolomonDecoder(((GaloisFields) a).field).decode(received, checkCount);
        } catch (ReedSolomonException e) {
            throw new CryptoException(e);
        }
    }
}
