// Stand-in for com.google.android.gms.internal.measurement.o2_2: not the real library
package com.google.android.gms.internal.measurement;

/** Sets one user property on a client. */
public class o2_2 implements Runnable {

    private final s1_2 client;
    private final String origin;
    private final String name;
    private final Object value;
    private final boolean fromApp;

    public o2_2(s1_2 client, String origin, String name, Object value, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        client.setUserProperty(name, value);
    }
}
