/*
 * Wraps a remote IBinder in a RemoteProxy, passing along the interface string that descriptor()
 * computes each time a proxy is built.
 */
package app.model8;

import android.os.IBinder;

public final class ServiceProxy extends RemoteProxy {
    public ServiceProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    private static String descriptor() {
        int key = com.google.android.gms.internal.measurement.c1.u();
        return com.google.android.gms.internal.measurement.c1.v(44, 3,
                key * 3 % key != 0 ? com.google.android.gms.internal.measurement.c1.v(3, 68, "") : "");
    }
}
