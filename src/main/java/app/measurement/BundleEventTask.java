/*
 * Runnable that does one of two jobs on an EventManager, picked by the int passed to the
 * constructor. Kind 0 stores the bundle as the session bundle. Any other kind treats the bundle as
 * a conditional user property. It checks the worker thread and that the manager has started, and
 * validates the required bundle entries. It then builds a user attribute and three events from the
 * bundle and uploads them together as one ConditionalUserProperty through the manager's service
 * client.
 */
package app.measurement;

import android.os.Bundle;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.strings.StringHelper;
import app.util.ScanHelper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;

public final class BundleEventTask implements Runnable{
    public final int kind;
	public final Bundle extras;
    public final EventManager measurement;
	
    public BundleEventTask(EventManager manager, Bundle bundle, int i) {
        this.kind = i;
    	this.measurement = manager;
        this.extras = bundle;
    }
    @Override
    public final void run() {
    	// Only 0 is tested explicitly, so every other value takes the conditional-property path.
    	switch(kind) {
    	case 0:
    		EventManager manager = this.measurement;
            manager.setSessionBundle(extras);
            break;
    	default:
    		EventManager manager1 = this.measurement;
            // Both checks run before the bundle is read, so a call from the wrong thread or before
            // start fails before any parsing.
            manager1.verifyWorkerThread();
            manager1.checkStarted();
            Preconditions.checkNotNull(extras);
            // Each bundle key below is computed through a ScanHelper transform, with the argument
            // chosen by a test on a fresh getCodeA value. Keys must stay matched with whatever
            // wrote the bundle.
            int k = ScanHelper.getCodeA();
            String name = extras.getString(ScanHelper.xorTransform(3, k*(2)%(k) == 0 ? "" : AppUtils.decryptStringD(16, "")));
            int k1 = ScanHelper.getCodeA();
            String origin = extras.getString(ScanHelper.xorTransform(4, k1*(2)%(k1) == 0 ? "" : TextHelper.fillPattern(41, 56, "")));
            // Both strings must be non-empty; a missing or empty entry throws here, before
            // anything is built or sent.
            Preconditions.checkNotEmpty(name);
            Preconditions.checkNotEmpty(origin);
            int k2 = ScanHelper.getCodeA();
            // The entry under this key only has to be present; a missing entry throws even though
            // the value is not kept.
            Preconditions.checkNotNull(extras.get(ScanHelper.xorTransform(3, k2*(4)%(k2) == 0 ? "" : StringHelper.decodeString(8, 43, ""))));
            // When the delegate's enabled flag is off, the property is only logged at verbose
            // level and nothing is uploaded.
            if (!((AppMeasurementService) manager1.delegate).isEnabledFlag()) {
                AppLogger logger = manager1.getLogger();
                int k3 = ScanHelper.getCodeA();
                logger.verboseLogger.logMessage(ScanHelper.xorTransform(4, k3*(5)%(k3) == 0 ? "" : AppUtils.decryptStringC(39, 66, "")));
            } else {
                int k3;
                int k4;
                // The attribute combines the validated name and origin with a long and an
                // arbitrary value, both read from the bundle; getLong yields 0 when its key is
                // absent.
                UserAttributeParcel attribute = new UserAttributeParcel(name, origin, extras.getLong(ScanHelper.xorTransform(2, (k3 = ScanHelper.getCodeA())*(3)%(k3) == 0 ? "" : c1.v(96, 113, ""))), extras.get(ScanHelper.xorTransform(4, (k4 = ScanHelper.getCodeA())*(5)%(k4) != 0 ? ScanHelper.xorTransform(126, "") : "")));
                EventParcel firstEvent;
                EventParcel secondEvent;
                EventParcel thirdEvent;
                // Each createEvent gets its own MeasurementUtils lookup, the same origin, a zero
                // timestamp and true. If any of the three throws IllegalArgumentException, the
                // handler returns and the whole property is dropped, not sent partly built.
                try {
                    MeasurementUtils utils = manager1.getMeasurementUtils();
                    int k5 = ScanHelper.getCodeA();
                    // read but not used
                    extras.getString(ScanHelper.xorTransform(4, k5*(3)%(k5) == 0 ? "" : app.actions.AppUtils.xorStringShifted(52, 60, "")));
                    int k6 = ScanHelper.getCodeA();
                    String firstName = extras.getString(ScanHelper.xorTransform(6, k6*(4)%(k6) == 0 ? "" : ResourceUtils.getTextSegment(7, "")));
                    int k7 = ScanHelper.getCodeA();
                    firstEvent = utils.createEvent(firstName, extras.getBundle(ScanHelper.xorTransform(2, k7*(3)%(k7) == 0 ? "" : TextHelper.fillPattern(96, 8, ""))), origin, 0L, true);
                    MeasurementUtils utils1 = manager1.getMeasurementUtils();
                    int k8 = ScanHelper.getCodeA();
                    extras.getString(ScanHelper.xorTransform(2, k8*(3)%(k8) == 0 ? "" : TextHelper.fillPattern(71, 113, "")));
                    int k9 = ScanHelper.getCodeA();
                    String secondName = extras.getString(ScanHelper.xorTransform(3, k9*(4)%(k9) != 0 ? ResourceUtils.getTextSegment(117, "") : ""));
                    int k10 = ScanHelper.getCodeA();
                    secondEvent = utils1.createEvent(secondName, extras.getBundle(ScanHelper.xorTransform(1, k10*(2)%(k10) != 0 ? c1.v(85, 82, "") : "")), origin, 0L, true);
                    MeasurementUtils utils2 = manager1.getMeasurementUtils();
                    int k11 = ScanHelper.getCodeA();
                    extras.getString(ScanHelper.xorTransform(3, k11*(3)%(k11) == 0 ? "" : ResourceUtils.getTextSegment(104, "")));
                    int k12 = ScanHelper.getCodeA();
                    String thirdName = extras.getString(ScanHelper.xorTransform(3, k12*(2)%(k12) != 0 ? AppUtils.decryptStringD(47, "") : ""));
                    int k13 = ScanHelper.getCodeA();
                    thirdEvent = utils2.createEvent(thirdName, extras.getBundle(ScanHelper.xorTransform(3, k13*(4)%(k13) != 0 ? ScanHelper.xorTransform(123, "") : "")), origin, 0L, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                int k14;
                int k15;
                int k16;
                int k17;
                int k18;
                // The constructor takes the events out of creation order: secondEvent comes first
                // among the events, then firstEvent, then thirdEvent last, each after its own
                // long. Reordering arguments here changes which bundle entries land in which slot.
                ConditionalUserProperty property = new ConditionalUserProperty(extras.getString(ScanHelper.xorTransform(2, (k14 = ScanHelper.getCodeA())*(4)%(k14) != 0 ? AppUtils.decryptStringC(78, 61, "") : "")), origin, attribute, extras.getLong(ScanHelper.xorTransform(6, (k15 = ScanHelper.getCodeA())*(3)%(k15) != 0 ? TextHelper.fillPattern(33, 113, "") : "")), false, extras.getString(ScanHelper.xorTransform(2, (k16 = ScanHelper.getCodeA())*(2)%(k16) == 0 ? "" : c1.v(111, 54, ""))), secondEvent, extras.getLong(ScanHelper.xorTransform(3, (k17 = ScanHelper.getCodeA())*(3)%(k17) != 0 ? ScanHelper.xorWithKey("", 45, 121) : "")), firstEvent, extras.getLong(ScanHelper.xorTransform(2, (k18 = ScanHelper.getCodeA())*(3)%(k18) != 0 ? app.actions.AppUtils.xorStringShifted(101, 22, "") : "")), thirdEvent);
                // The upload happens only after every part was built without an exception.
                manager1.getServiceClient().uploadBatch(property);
            }
            break;
    	}
	}
}
