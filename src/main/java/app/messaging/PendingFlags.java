package app.messaging;

import android.app.PendingIntent;
import android.os.Build;

/** The flags that the messaging client's pending intents are made with. */
public final class PendingFlags {

    // Immutable where the platform knows the flag (API 23 on)
    public static final int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingFlags() {
    }
}
