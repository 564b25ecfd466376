/*
 * Starts a service while holding a partial wake lock, stored in the shared wakeLocks table under
 * an id that is also put in the intent. The id is allocated and the lock is registered while
 * holding the table's lock.
 */
package app.wakelock;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakefulReceiver extends BroadcastReceiver {
    public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
    /**
     * Next wake lock id; it wraps back to 1 instead of reaching zero or a negative value.
     */
    public static int nextLockId = 1;

    public static void startWakefulService(Context context, Intent intent) {
        SparseArray<PowerManager.WakeLock> locks = wakeLocks;
        synchronized (locks) {
            int lockId = nextLockId;
            nextLockId = lockId + 1;
            if (nextLockId <= 0) {
                nextLockId = 1;
            }
            intent.putExtra("androidx.contentpager.content.wakelockid", lockId);
            ComponentName component = context.startService(intent);
            // When startService finds no service, no wake lock is taken and the id is simply used
            // up.
            if (component == null) {
                return;
            }
            PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService("power")).newWakeLock(1, "androidx.core:wake:" + component.flattenToShortString());
            wakeLock.setReferenceCounted(false);
            // Because the lock is not reference counted, a single release frees it. The 60000 ms
            // timeout releases it after a minute if nothing else does.
            wakeLock.acquire(60000L);
            locks.put(lockId, wakeLock);
        }
    }
}
