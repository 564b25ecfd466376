// Stand-in for com.google.android.gms.measurement.AppMeasurementReceiver of Play services measurement (the
// receiver that the host calls with the measurement service's broadcasts): not the real library.
package com.google.android.gms.measurement;

import android.content.Context;
import android.content.Intent;

import app.measurement.ReceiverHandler;
import app.wakelock.WakefulReceiver;

/** Hands each broadcast that it receives to the program's {@link ReceiverHandler}. */
public final class AppMeasurementReceiver extends WakefulReceiver implements ReceiverHandler.ReceiverListener {
    private ReceiverHandler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (handler == null) {
            handler = new ReceiverHandler(this);
        }
        handler.handleReceivedIntent(context, intent);
    }
}
