package app.cache2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.config.ServiceRegistry;
import app.config2.AppController;

import net.dorlevan.VTCommonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 41: the program's custom values, kept in its preferences, are the store that the start hands the
 * controller; the controller resolves a key to its custom value before its built-in ones.
 */
@RunWith(RobolectricTestRunner.class)
public class HandlerManagerTest {

    @Before
    public void forgetEarlierStarts() throws Exception {
        net.dorlevan.ProgramStarts.forget();
    }

    @Test
    public void startedControllerResolvesAKeyToItsStoredCustomValue() {
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).setup().get();
        activity.getSharedPreferences(activity.getPackageName() + ".values", Context.MODE_PRIVATE)
                .edit().putString("greeting", "hello").commit();

        assertEquals("hello", ((AppController) ServiceRegistry.getNavigator()).resolveValue("greeting"));
        assertEquals("", ((AppController) ServiceRegistry.getNavigator()).resolveValue("unknown"));
    }
}
