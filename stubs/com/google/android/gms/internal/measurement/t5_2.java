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
