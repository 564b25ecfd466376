// Stand-in for com.google.mlkit.common.internal.MlKitComponentDiscoveryService: not the real library
package com.google.mlkit.common.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service that is never started: the manifest lists the component registrars in its meta-data. */
public class MlKitComponentDiscoveryService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
