/*
 * Tracks network connectivity by registering itself for a broadcast and caching whether the
 * network is connected. register() and unregister() must run on the worker thread once the service
 * is ready; the registered flag makes repeated calls no-ops. onReceive() compares each matching
 * broadcast with the cached state and posts a ServiceStopTask to the executor only when the state
 * changes.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.common.internal.Preconditions;

import decoding.StringDecoder;
import encoding.CharCodec;
import app.util.ScanHelper;
import strings.AppUtils;
import text.TextHelper;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public boolean registered;
    public boolean connected;
    public final EventProcessor service;

    public ConnectivityReceiver(EventProcessor service) {
        Preconditions.checkNotNull(service);
        this.service = service;
    }

    public final void register() {
        this.service.checkReady();
        this.service.getExecutor().verifyWorkerThread();
        // Registering twice would add the receiver twice, so the flag guards it.
        if (!this.registered) {
            Context context = this.service.appMeasurement.context;
            int check = AppUtils.fallbackValue();
            IntentFilter intentFilter = new IntentFilter(AppUtils.xorStringShifted(5, 31, check * 5 % check == 0 ? "" : TextHelper.transform(96, "")));
            context.registerReceiver(this, intentFilter);
            AppLogger2 appLogger2 = this.service.database;
            EventProcessor.requireValid(appLogger2);
            // The current state is read right after registering so later broadcasts have a
            // baseline to compare against.
            this.connected = appLogger2.isNetworkConnected();
            AppLogger logger = this.service.getLogger();
            int logCheck = AppUtils.fallbackValue();
            logger.verboseLogger.logWithValue(this.connected, AppUtils.xorStringShifted(3, 78, logCheck * 3 % logCheck == 0 ? "" : StringDecoder.decrypt(63, "")));
            this.registered = true;
        }
    }

    public final void unregister() {
        this.service.checkReady();
        this.service.getExecutor().verifyWorkerThread();
        this.service.getExecutor().verifyWorkerThread();
        if (this.registered) {
            AppLogger logger = this.service.getLogger();
            int check = StringDecoder.getFlags();
            logger.verboseLogger.logMessage(StringDecoder.decryptWithKey(5, 105, check * 5 % check != 0 ? TextHelper.transform(118, "") : ""));
            // Flags are reset before unregistering, so even a failed unregister leaves the object
            // marked unregistered.
            this.registered = false;
            this.connected = false;
            Context context = this.service.appMeasurement.context;
            try {
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                AppLogger errorLog = this.service.getLogger();
                int errorCheck = StringDecoder.getFlags();
                errorLog.errorLogger.logWithValue(e, StringDecoder.decryptWithKey(2, 28, errorCheck * 2 % errorCheck != 0 ? CharCodec.decode(101, 88, "") : ""));
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        EventProcessor eventProcessor = this.service;
        eventProcessor.checkReady();
        String action = intent.getAction();
        AppLogger logger = eventProcessor.getLogger();
        int code = ScanHelper.getCode();
        logger.verboseLogger.logWithValue(action, ScanHelper.xorWithKey(code * 5 % code == 0 ? "" : ScanHelper.xorTransform(44, ""), 55, 2));
        int actionCode = ScanHelper.getCode();
        // Only one action is handled; any other action is logged as a warning below.
        if (ScanHelper.xorWithKey(actionCode * 4 % actionCode == 0 ? "" : AppUtils.xorStringShifted(108, 92, ""), 81, 2).equals(action)) {
            AppLogger2 appLogger2 = eventProcessor.database;
            EventProcessor.requireValid(appLogger2);
            boolean isConnected = appLogger2.isNetworkConnected();
            // Example: cached false and now connected, so the cache becomes true and one task is
            // posted; a repeat broadcast with the same state posts nothing.
            if (this.connected != isConnected) {
                this.connected = isConnected;
                eventProcessor.getExecutor().postRunnable(new ServiceStopTask(this, isConnected));
            }
            return;
        }
        AppLogger warnLog = eventProcessor.getLogger();
        int warnCode = ScanHelper.getCode();
        warnLog.warnLogger.logWithValue(action, ScanHelper.xorWithKey(warnCode * 4 % warnCode == 0 ? "" : StringDecoder.decrypt(4, ""), 1, 3));
    }
}
