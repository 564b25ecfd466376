package net.dorlevan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.f_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.activity.DialogLaunchHook;
import app.bridge4.EventLogger;
import app.config2.AppController;
import app.core.ActivityLifecycleListener;

/**
 * Job 22: the start registers the lifecycle plug-ins, and the controller tells them of the activity
 * during the load.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecyclePluginsTest {

    @Before
    public void forgetEarlierStarts() throws Exception {
        ProgramStarts.forget();
    }

    @Test
    public void startRegistersThePluginsAndTellsThemOfTheActivity() throws Exception {
        f_2.b = null;
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).setup().get();

        List<? extends ActivityLifecycleListener> plugins = AppController.getInstance().pendingItems;
        assertNotNull("the start registers the plug-ins", plugins);
        assertTrue(plugins.get(0) instanceof DialogLaunchHook);

        // The sheet hook, told of the activity, made the shared component and registered it
        assertNotNull(f_2.b);
        assertSame(activity, f_2.b.owner);
        assertTrue(EventLogger.INSTANCE.targets.containsValue(f_2.b));
        ProgramStarts.forget();
    }
}
