/*
 * Checks that WakefulReceiver.startWakefulService starts the intent's service with a positive wake
 * lock id as an extra. That id must map in wakeLocks to a lock that is held and is the latest one
 * the shadow power manager created.
 */
package app.wakelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WakefulReceiverTest {

    @Test
    public void startsTheServiceUnderAHeldWakeLock() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setComponent(new ComponentName(context, "app.wakelock.SomeService"));

        WakefulReceiver.startWakefulService(context, intent);

        Intent started = shadowOf((android.app.Application) context).getNextStartedService();
        // The default of 0 makes a missing extra fail the positive check below.
        int lockId = started.getIntExtra("androidx.contentpager.content.wakelockid", 0);
        assertTrue(lockId > 0);
        PowerManager.WakeLock lock = WakefulReceiver.wakeLocks.get(lockId);
        assertTrue(lock.isHeld());
        // Comparing with the shadow's latest lock shows that the stored lock is the one just
        // acquired, not an older one.
        assertEquals(lock, ShadowPowerManager.getLatestWakeLock());
    }
}
