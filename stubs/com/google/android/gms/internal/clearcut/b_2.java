// Stand-in for com.google.android.gms.internal.clearcut.b_2: not the real library
package com.google.android.gms.internal.clearcut;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stored values by key. */
public class b_2 {

    private final Map<Object, Object> values = new ConcurrentHashMap<>();

    public Map<Object, Object> b() {
        return values;
    }
}
