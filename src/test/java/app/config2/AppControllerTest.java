package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import app.config.ServiceRegistry;
import net.dorlevan.VTCommonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    private VTCommonActivity activity;
    private AppController controller;

    // Starts the program afresh (an earlier test's controller and error dialog are forgotten)
    @Before
    public void start() throws Exception {
        net.dorlevan.ProgramStarts.forget();
        ErrorDialog.shown = false;
        activity = Robolectric.buildActivity(VTCommonActivity.class).setup().get();
        controller = AppController.getInstance();
    }

    // The load runs in the background; it ends by reporting in an error dialog
    private Dialog awaitStartDialog() throws InterruptedException {
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void anErrorIsShownInADialogOneAtATime() throws Exception {
        Dialog startDialog = awaitStartDialog();

        // While the load's error is on show, another one adds no dialog
        controller.reportError(3, "Disk full");
        ShadowLooper.idleMainLooper();
        assertSame(startDialog, ShadowDialog.getLatestDialog());

        // Once it is gone, the next error is shown with its message, and only its button closes it
        ErrorDialog.shown = false;
        controller.reportError(3, "Disk full");
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Disk full", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void aStoredPreferenceIsReadBackAndAMissingOneGivesTheDefault() {
        controller.storeString("language", "he");

        assertEquals("he", controller.getPreference("language", null));
        assertEquals("en", controller.getPreference("country", "en"));
    }

    @Test
    public void closingFinishesTheActivity() {
        controller.closeActivity();

        assertTrue(activity.isFinishing());
    }
}
