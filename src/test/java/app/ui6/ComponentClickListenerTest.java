/*
 * Checks that a ComponentClickListener on a plain view starts its target as an action, which is
 * counted in ApplicationState.actionsStarted. It also checks that after the click the window's
 * FLAG_NOT_TOUCHABLE is cleared whether or not a target ran. Each test first waits out any earlier
 * program start and then starts VTCommonActivity again.
 */
package app.ui6;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.WindowManager;

import app.config.ServiceRegistry;
import app.config2.AppController;
import core.ApplicationState;
import net.dorlevan.VTCommonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentClickListenerTest {

    private VTCommonActivity activity;

    @Before
    public void start() throws Exception {
        // Without this wait, a background start left over from an earlier test could still be
        // running, and its controller would be reused.
        net.dorlevan.ProgramStarts.forget();
        activity = Robolectric.buildActivity(VTCommonActivity.class).setup().get();
    }

    // A view that a label with a target gets: a click runs the target through the controller's router
    private void click(String target) {
        View view = new View(activity);
        view.setOnClickListener(new ComponentClickListener(null, target, null, null));
        view.performClick();
    }

    @Test
    public void aClickStartsItsTargetAsAnActionAndReleasesTheScreenAfterwards() {
        ApplicationState state = ApplicationState.getInstance();
        // The count is read before the click instead of being assumed to be zero, because
        // ApplicationState is one shared instance that earlier tests may already have advanced.
        int started = state.actionsStarted;
        // The screen is blocked by hand first, so the later check shows that the click cleared the
        // flag rather than the flag never having been set.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        click("@payments");

        assertEquals(started + 1, state.actionsStarted);
        // Masking with the flag gives 0 only when FLAG_NOT_TOUCHABLE is off.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void aClickWithoutTargetOnlyReleasesTheScreen() {
        ApplicationState state = ApplicationState.getInstance();
        int started = state.actionsStarted;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // An empty target starts no action, so the count stays at the value read before.
        click("");

        assertEquals(started, state.actionsStarted);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
