/*
 * Tests that events and user properties sent through a CacheWriter end up recorded by the
 * analytics client. setUp points the tracker's static analytics at the instance for the test
 * application and clears the client's recorded events and properties, so that each test starts
 * empty. Each test sends first, then waits for the client through awaitClient, then reads what it
 * recorded.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.cache3.CacheWriter;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Job 54: events and user properties that the configuration's cache listener hands to the tracker.
// AnalyticsTracker.analytics is set here as AnalyticsLifecycleCallbacks sets it (that class is not built).
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    private s1_2 client;
    private final CacheWriter writer = new CacheWriter(new AnalyticsTracker());

    @Before
    public void setUp() {
        // The field is static and shared by every tracker, so it has to be set before the writer
        // sends anything.
        AnalyticsTracker.analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        client = AnalyticsTracker.analytics.a_5;
        client.events.clear();
        client.userProperties.clear();
        // Starting with collection off lets the first test show that sending turns it on.
        client.enabled = false;
    }

    /**
     * Hands the client a runnable that counts the latch down, and fails the test if that has not
     * run within five seconds.
     */
    private void awaitClient() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        client.e(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /**
     * Reads its arguments as alternating keys and values, so map("count", "12", "label", "gold")
     * gives two entries; a repeated key keeps its last value, and an odd count throws on the
     * missing value.
     */
    private static ConcurrentHashMap<String, String> map(String... keyValues) {
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void anEventAndAUserPropertyReachTheAnalyticsClient() throws Exception {
        writer.send("card_opened", map("count", "12", "label", "gold"));
        writer.sendAll(map("tier", "silver"));
        awaitClient();

        assertTrue(client.enabled);
        assertEquals(1, client.events.size());
        // Each recorded event is an array of the origin, the event name and a Bundle of
        // parameters.
        Object[] event = client.events.get(0);
        assertEquals("app", event[0]);
        assertEquals("card_opened", event[1]);
        Bundle params = (Bundle) event[2];
        assertEquals(2, params.size());
        // The number patterns are hidden (""): they match no digits, so numbers stay text
        assertEquals("12", params.get("count"));
        assertEquals("gold", params.get("label"));
        assertEquals("silver", client.userProperties.get("tier"));
    }

    @Test
    public void theMainEventKeepsOnlyItsTrackedParametersAndTheSecondaryIsDropped() throws Exception {
        // Three sends should yield one MAIN event whose only parameter is KEY_C holding "x", the
        // value sent as KEY_THIRD; "other" and the type key are dropped, and SECONDARY records
        // nothing.
        writer.send("MAIN", map("KEY_TYPE", "TYPE_C", "KEY_THIRD", "x", "other", "y"));
        writer.send("MAIN", map("KEY_TYPE", "TYPE_A", "KEY_THIRD", "x"));
        writer.send("SECONDARY", map("KEY_THIRD", "x"));
        awaitClient();

        assertEquals(1, client.events.size());
        assertEquals("MAIN", client.events.get(0)[1]);
        Bundle params = (Bundle) client.events.get(0)[2];
        assertEquals(1, params.size());
        assertEquals("x", params.getString("KEY_C"));
    }

}
