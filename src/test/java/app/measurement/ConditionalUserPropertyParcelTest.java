/*
 * Round-trips a ConditionalUserProperty through an Android Parcel and checks every field that
 * CREATOR reads back. The property nests a UserAttributeParcel and an EventParcel whose
 * EventParams rest on a Bundle. Robolectric makes Parcel and Bundle work on the JVM.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConditionalUserPropertyParcelTest {

    @Test
    public void aPropertyWithItsEventsSurvivesTheParcel() {
        Bundle params = new Bundle();
        params.putString("item", "card");
        params.putDouble("value", 2.5);
        EventParcel trigger = new EventParcel("purchase", new EventParams(params), "app", 1000L);
        UserAttributeParcel value = new UserAttributeParcel("level", "app", 500L, 7.5);
        // The arguments follow the constructor's order. The two nulls sit in the timed-out event
        // and expired event slots, and the assertions expect both to come back as null.
        ConditionalUserProperty property = new ConditionalUserProperty("net.dorlevan.smart", "app",
                value, 400L, true, "purchase", trigger, 60000L, null, 3600000L, null);

        Parcel parcel = Parcel.obtain();
        property.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it must be rewound to 0 before
        // reading, or createFromParcel would start past the written fields.
        parcel.setDataPosition(0);
        ConditionalUserProperty read = ConditionalUserProperty.CREATOR.createFromParcel(parcel);
        // Recycling returns the parcel to the system pool once reading is done.
        parcel.recycle();

        assertEquals("net.dorlevan.smart", read.appId);
        assertEquals("app", read.origin);
        assertEquals("level", read.value.name);
        assertEquals(7.5, read.value.getValue());
        assertEquals(500L, read.value.timestamp);
        assertEquals(400L, read.creationTimestamp);
        assertTrue(read.active);
        assertEquals("purchase", read.triggerEventName);
        assertEquals("purchase", read.triggerEvent.name);
        assertEquals("card", read.triggerEvent.params.getStringValue("item"));
        // A delta of 0 means the double must come back exactly as it was put in.
        assertEquals(2.5, read.triggerEvent.params.getDoubleValue("value"), 0);
        assertEquals(1000L, read.triggerEvent.timestamp);
        assertEquals(60000L, read.triggerTimeout);
        assertNull(read.timedOutEvent);
        assertEquals(3600000L, read.timeToLive);
        assertNull(read.expiredEvent);
    }
}
