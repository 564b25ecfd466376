// Stand-in for com.google.android.gms.internal.measurement.n2_2: not the real library
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Logs one event on a client. */
public class n2_2 implements Runnable {

    private final s1_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean fromApp;

    public n2_2(s1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        client.logEvent(origin == null ? "app" : origin, name, params);
    }
}
