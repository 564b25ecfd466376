// Stand-in for com.google.android.gms.internal.measurement.z1_2: not the real library
package com.google.android.gms.internal.measurement;

/** Switches analytics collection of a client on or off. */
public class z1_2 implements Runnable {

    private final s1_2 client;
    private final Boolean enabled;

    public z1_2(s1_2 client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.enabled = enabled == null || enabled;
    }
}
