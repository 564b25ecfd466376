package net.dorlevan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VTCommonActivityTest {

    @Test
    public void startShowsTheStartupScreen() throws Exception {
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println(ScreenDump.describe(activity.getWindow().getDecorView()));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d);
        if (d != null) System.out.println(ScreenDump.describe(d.getWindow().getDecorView()));
    }
}
