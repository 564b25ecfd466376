package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/** Registers broadcast receivers with the export flags that newer Android versions ask for. */
public final class ReceiverHelper {
    /** The receiver may get broadcasts from other apps (Context.RECEIVER_EXPORTED). */
    public static final int EXPORTED = 2;
    /** The receiver gets broadcasts of this app and the system only (Context.RECEIVER_NOT_EXPORTED). */
    public static final int NOT_EXPORTED = 4;

    private ReceiverHelper() {
    }

    /**
     * Registers the receiver; on Android 13 and later the export flags go with it, before that they
     * are dropped, as those versions do not know them.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }
}
