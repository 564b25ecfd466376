// Stand-in for an obfuscated class of Play services measurement (where an upload goes: its URL, its
// kind and the headers to send with it): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An upload endpoint: a URL, a kind (0 = the default service) and extra request headers. */
public final class t5_2 {
    public final int type;
    public final String url;
    public final Map<String, String> headers;

    public t5_2(String url) {
        this(0, url, null);
    }

    // The same obfuscated name also stands for a polynomial over a Galois field (galois.field.GaloisField
    // builds its zero and one with it): its field and its coefficients, highest degree first.
    public galois.field.GaloisField field;
    public int[] coefficients;

    /** A polynomial over the given field; leading zero coefficients are dropped (the zero polynomial keeps one 0). */
    public t5_2(galois.field.GaloisField field, int[] coefficients) {
        this(0, null, null);
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    public t5_2(int type, String url, Map<String, String> headers) {
        this.type = type;
        this.url = url;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : new HashMap<>(headers);
    }

    /** The URL. */
    public final String v() {
        return url;
    }

    /** The extra request headers. */
    public final Map<String, String> w() {
        return headers;
    }
}
