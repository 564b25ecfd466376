// Stand-in for com.samsung.android.sdk.accessory.SAService of the Samsung accessory SDK: not the real library.
package com.samsung.android.sdk.accessory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's own service that takes the requests meant for agents built on its base classes. */
public class SAService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
