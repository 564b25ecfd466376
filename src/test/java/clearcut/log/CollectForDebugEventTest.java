package clearcut.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectForDebugEventTest {

    @Test
    public void theEventSurvivesTheParcelWithItsTwoTimesApart() {
        CollectForDebugEvent event = new CollectForDebugEvent(true, 5000L, 1700000000000L);

        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CollectForDebugEvent read = CollectForDebugEvent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertTrue(read.collectForDebug);
        assertEquals(5000L, read.elapsedRealtimeMillis);
        assertEquals(1700000000000L, read.eventTimeMillis);
        assertEquals(event, read);
        assertEquals(event.hashCode(), read.hashCode());
    }
}
