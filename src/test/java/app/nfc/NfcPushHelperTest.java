package app.nfc;

import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * Job 30: the NFC pusher refuses a device without an NFC adapter. With an adapter, on SDK 35 it checks
 * the device's NFC feature, whose name is hidden (""), so it refuses that device too; its caller
 * (app.analytics.RemoteProxy.collectResults) reports either as 2, no NFC.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcPushHelperTest {

    @After
    public void restoreHardware() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
    }

    @Test
    public void pusherRefusesADeviceWithoutAdapterOrFeature() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);

        assertThrows(NfcFeatureException.class, () -> new NfcPushHelper(activity, null));
        ShadowNfcAdapter.setNfcHardwareExists(false);
        assertThrows(NfcUnavailableException.class, () -> new NfcPushHelper(activity, null));
    }
}
