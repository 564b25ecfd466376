package net.dorlevan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.config2.AppController;

/**
 * Starts the program as its launcher does and prints what the screen then shows
 * (`mvn -q test -Dtest=VTCommonActivityTest`).
 */
@RunWith(RobolectricTestRunner.class)
public class VTCommonActivityTest {

    @Before
    public void forgetEarlierStarts() throws Exception {
        ProgramStarts.forget();
    }

    @Test
    public void startRunsTheLoadAndReportsWhereItStops() throws Exception {
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).setup().get();
        assertSame(activity, AppController.getInstance().getActivity());

        // The login and the contract load run in the background and report on the main thread
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        System.out.println("Screen:\n" + ScreenDump.describe(activity.getWindow().getDecorView()));
        assertNotNull("the load reports its end", dialog);
        System.out.println("Dialog:\n" + ScreenDump.describe(dialog.getWindow().getDecorView()));

        // The configuration's settings are looked up by hidden names, so the load stops there
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("NoSuchElementException"));
        assertTrue(dialog.isShowing());
        assertNotNull(activity.layoutRenderer);
    }
}
