/*
 * Tests the measurement code without a device. It covers the parcel round trip of AppMetadata2,
 * how ConsentSettings are built, serialized, parsed and merged, and the MeasurementUtils helpers
 * that cut values and spot an app id change. Each test builds its own objects, so no test depends
 * on another running first.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Job 55 (and MeasurementUtils of job 54): the measurement core and the rules it stores events by.
@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceTest {


    @Test
    public void theRequestInfoSentWithEachCallSurvivesTheBinderParcel() {
        // Almost every argument is a distinct value, so a field read from the wrong slot of the
        // parcel shows up as a failed assertion below.
        AppMetadata2 sent = new AppMetadata2("net.dorlevan.smart", "", "instance", 11L, "fid", 6L, 7L, "1.2",
                false, true, "Smart", 14L, 15, false, true, "he-IL", Boolean.FALSE, 22L,
                Arrays.asList("exp1", "exp2"), "ref", "store", "smart://x", true, 29L, 30, "v3", 32, 34L);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // The rewind lets CREATOR start reading at the first field that was written.
        parcel.setDataPosition(0);
        AppMetadata2 read = AppMetadata2.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("net.dorlevan.smart", read.packageName);
        assertNull(read.gmpAppId);
        assertEquals(11L, read.firstOpenTimestamp);
        assertEquals(6L, read.sessionStart);
        assertEquals(7L, read.lastReportedTime);
        assertFalse(read.analyticsEnabled);
        assertTrue(read.deviceEnabled);
        assertEquals(14L, read.trialStartTime);
        assertEquals(15, read.sessionCount);
        assertFalse(read.collectionEnabled);
        assertEquals(Boolean.FALSE, read.consentGranted);
        assertEquals(Arrays.asList("exp1", "exp2"), read.experimentIds);
        assertNull(read.appSignature);
        assertEquals("store", read.installSource);
        assertEquals(29L, read.installTimestamp);
        assertEquals(30, read.samplingRate);
        assertEquals(32, read.engagementLevel);
        assertEquals(34L, read.lastDeepLinkTime);
    }

    @Test
    public void consentFromABundleIsStoredInItsOneSymbolFormAndReadBack() {
        Bundle bundle = new Bundle();
        bundle.putString("FIRST", "true");
        bundle.putString("SECOND", "false");
        bundle.putString("THIRD", "yes");
        // 30 is passed as the first argument here and again to parse below, so the parsed copy can
        // be compared with this one.
        ConsentSettings consent = ConsentSettings.fromBundle(30, bundle);

        assertEquals("10--", consent.serialize());
        // Parsing the serialized text with the same number must give back an object equal to the
        // one that was serialized.
        assertEquals(consent, ConsentSettings.parse(30, consent.serialize()));
        assertFalse(consent.hasAnalyticsConsent());
        assertTrue(consent.isGranted(ConsentSettings.Type2.THIRD));
        Bundle back = consent.getBundle();
        assertEquals(2, back.size());
        assertEquals("false", back.getString("SECOND"));
    }

    @Test
    public void mergedConsentTakesOnlyTheUnsetTypesAndKeepsItsSource() {
        // The receiver has its first type unset and its second false. Merging takes true for the
        // first type from the argument and keeps the receiver's false second type and its source
        // of 10, which again gives "10--".
        ConsentSettings merged = new ConsentSettings(null, false, 10).merge(new ConsentSettings(true, true, 30));

        assertEquals("10--", merged.serialize());
        assertEquals(10, merged.source);
        // differsFrom compares one type against DEFAULT: the second type, false here, differs,
        // while the first, now true, does not.
        assertTrue(merged.differsFrom(ConsentSettings.DEFAULT, ConsentSettings.Type2.SECOND));
        assertFalse(merged.differsFrom(ConsentSettings.DEFAULT, ConsentSettings.Type2.FIRST));
    }

    @Test
    public void valuesAreCutByCodePointsWithTheHiddenEllipsis() {
        // With a limit of 3, a value of six code points and the flag off gives null, not a
        // shortened string.
        assertNull(MeasurementUtils.truncate(3, "abcdef", false));
        // The limit counts code points, not chars. "a" followed by the surrogate pair of one emoji
        // is three chars but two code points, so it fits a limit of 2 and comes back unchanged.
        assertEquals("a\uD83D\uDE00", MeasurementUtils.truncate(2, "a\uD83D\uDE00", false));
        // The ellipsis is a hidden string ("" here)
        assertEquals("a\uD83D\uDE00", MeasurementUtils.truncate(2, "a\uD83D\uDE00bc", true));
    }

    @Test
    public void anAppIdChangeIsSeenThroughTheFallbackIdOnlyWhenAMainIdIsMissing() {
        // When both main ids are present, they alone decide, as the first two cases show.
        // Otherwise the fallback ids decide, and the last two cases fix how a missing fallback id
        // counts.
        assertTrue(MeasurementUtils.hasChanged("a", "b", "x", "x"));
        assertFalse(MeasurementUtils.hasChanged("a", "a", "x", "y"));
        assertTrue(MeasurementUtils.hasChanged(null, null, "x", "y"));
        assertFalse(MeasurementUtils.hasChanged("a", null, "x", null));
        assertTrue(MeasurementUtils.hasChanged(null, "a", null, "y"));
    }
}
