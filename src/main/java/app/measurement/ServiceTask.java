/*
 * Runs one of several measurement jobs chosen by the target's class and the type code, so callers
 * can post them to a worker. A MeasurementService target always goes to the service-call path,
 * whatever the type. Other targets use type: 0 finishes service setup and starts measurement, 1
 * resolves a boolean setting for a thread waiting on an AtomicReference, 2 turns a bundle into a
 * conditional user property and uploads it, 3 installs a newly connected remote service, and other
 * values initialize the event store and schedule uploads.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import common.StringHelper;
import decoding.StringDecoder;
import encoding.CharCodec;
import app.format.ResourceUtils;
import app.util.ScanHelper;
import text.TextHelper;

public final class ServiceTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public ServiceTask(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /** The second argument of a call to the measurement service (target). */
    public Object extra;

    /**
     * Adds the second call argument, used only by the MeasurementService path.
     */
    public ServiceTask(MeasurementService target, Object argument, Object extra, int type) {
        this(target, argument, type);
        this.extra = extra;
    }

    // A call of the measurement service for an app: 1 sets a user property, else the argument is the
    // package whose default event parameters become the bundle.
    private void runServiceCall() {
        MeasurementService service = (MeasurementService) this.target;
        // The version check runs before either service call.
        service.context.checkVersion();
        if (this.type == 1) {
            service.context.setUserProperty((UserAttributeParcel) this.argument, (AppMetadata2) this.extra);
            return;
        }
        EventStore store = service.context.database2;
        // The store must be valid before default parameters are saved.
        EventProcessor.requireValid(store);
        store.saveDefaultParameters((String) this.argument, (Bundle) this.extra);
    }

    @Override
    public final void run() {
        if (this.target instanceof MeasurementService) { runServiceCall(); return; }
        switch (this.type) {
            case 0:
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.target;
                AppMetadata appMetadata = (AppMetadata) this.argument;
                // Initialization must complete before measurement starts with the metadata's init
                // params.
                AppMeasurementService.completeInitialization(appMeasurementService, appMetadata);
                appMeasurementService.startMeasurement(appMetadata.metadata);
                return;
            case 1:
                // The reference's monitor is held so notify() can be called; notify() in finally
                // wakes the waiter even if resolving the setting throws.
                synchronized (this.argument) {
                    try {
                        ((AtomicReference) this.argument).set(((EventManager) this.target).getOptions().resolveBoolean(((EventManager) this.target).getAppMetadata().getAppId(), AppSettings.booleanSettingS));
                    } finally {
                        ((AtomicReference) this.argument).notify();
                    }
                }
                return;
            case 2:
                EventManager eventManager = (EventManager) this.target;
                Bundle bundle = (Bundle) this.argument;
                eventManager.verifyWorkerThread();
                // Must run on the worker thread after start; a missing bundle or an empty property
                // name fails at the checks.
                eventManager.checkStarted();
                Preconditions.checkNotNull(bundle);
                int nameMask = StringDecoder.getMask();
                String propertyName = Preconditions.checkNotEmpty(bundle.getString(StringDecoder.decrypt(3, nameMask * 5 % nameMask == 0 ? "" : StringDecoder.decryptWithKey(122, 8, ""))));
                // When the enabled flag is off, the request is logged and dropped.
                if (!((AppMeasurementService) eventManager.delegate).isEnabledFlag()) {
                    AppLogger logger = eventManager.getLogger();
                    int disabledMask = StringDecoder.getMask();
                    logger.verboseLogger.logMessage(StringDecoder.decrypt(1, disabledMask * 3 % disabledMask == 0 ? "" : StringHelper.shift(98, 113, "")));
                    return;
                }
                UserAttributeParcel userAttributeParcel = new UserAttributeParcel(propertyName, "", 0L, null);
                EventParcel createEvent;
                try {
                    MeasurementUtils utils = eventManager.getMeasurementUtils();
                    int discardedMask = StringDecoder.getMask();
                    // this value is read but not used
                    bundle.getString(StringDecoder.decrypt(6, discardedMask * 4 % discardedMask == 0 ? "" : StringDecoder.decryptWithKey(88, 56, "")));
                    int stringKeyMask = StringDecoder.getMask();
                    String eventName = bundle.getString(StringDecoder.decrypt(3, stringKeyMask * 3 % stringKeyMask == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(77, 53, "")));
                    int bundleKeyMask = StringDecoder.getMask();
                    Bundle params = bundle.getBundle(StringDecoder.decrypt(4, bundleKeyMask * 3 % bundleKeyMask == 0 ? "" : StringDecoder.decrypt(79, "")));
                    int longKeyMask = StringDecoder.getMask();
                    createEvent = utils.createEvent(eventName, params, "", bundle.getLong(StringDecoder.decrypt(2, longKeyMask * 3 % longKeyMask == 0 ? "" : ResourceUtils.resolve(116, ""))), true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                int stringCheck;
                int firstLongCheck;
                int booleanCheck;
                int secondStringCheck;
                int secondLongCheck;
                int thirdLongCheck;
                // The property is built from the bundle's fields together with the placeholder
                // attribute and the event created above.
                eventManager.getServiceClient().uploadBatch(new ConditionalUserProperty(
                        bundle.getString(StringDecoder.decrypt(2, (stringCheck = StringDecoder.getMask()) * 5 % stringCheck == 0 ? "" : CharCodec.decode(78, 124, ""))),
                        "",
                        userAttributeParcel,
                        bundle.getLong(StringDecoder.decrypt(2, (firstLongCheck = StringDecoder.getMask()) * 4 % firstLongCheck == 0 ? "" : ScanHelper.xorWithKey("", 22, 99))),
                        bundle.getBoolean(StringDecoder.decrypt(5, (booleanCheck = StringDecoder.getMask()) * 3 % booleanCheck == 0 ? "" : ResourceUtils.resolve(28, ""))),
                        bundle.getString(StringDecoder.decrypt(4, (secondStringCheck = StringDecoder.getMask()) * 2 % secondStringCheck == 0 ? "" : StringDecoder.decryptWithKey(50, 99, ""))),
                        (EventParcel) null,
                        bundle.getLong(StringDecoder.decrypt(3, (secondLongCheck = StringDecoder.getMask()) * 3 % secondLongCheck == 0 ? "" : TextHelper.transform(9, ""))),
                        (EventParcel) null,
                        bundle.getLong(StringDecoder.decrypt(3, (thirdLongCheck = StringDecoder.getMask()) * 5 % thirdLongCheck == 0 ? "" : ScanHelper.xorWithKey("", 44, 67))),
                        createEvent));
                return;
            case 3:
                storeResult();
                return;
            default:
                EventProcessor eventProcessor = (EventProcessor) this.target;
                // Initialization comes before the thread check and store setup.
                EventProcessor.initialize(eventProcessor);
                eventProcessor.getExecutor().verifyWorkerThread();
                EventStore appEventStore = eventProcessor.database2;
                EventProcessor.requireValid(appEventStore);
                appEventStore.initializeStore();
                // A zero preference is set to the current time, so later runs keep the first
                // recorded value.
                if (eventProcessor.consentManager.firstPreference.get() == 0) {
                    eventProcessor.consentManager.firstPreference.set(eventProcessor.getClock().currentTimeMillis());
                }
                // Uploads are scheduled only after the store is initialized.
                eventProcessor.scheduleUpload();
                return;
        }
    }

    /**
     * Applies a connection result while holding the connection's lock, so it cannot race with
     * another connect attempt.
     */
    private final void storeResult() {
        synchronized ((ServiceConnection2) this.target) {
            ((ServiceConnection2) this.target).connecting = false;
            // When the client is already connected, this result is dropped.
            if (!((ServiceConnection2) this.target).client.isConnected()) {
                LogHelper logHelper = ((ServiceConnection2) this.target).client.getLogger().debugLogger;
                int seed = CharCodec.seed();
                logHelper.logMessage(CharCodec.decode(57, 5, seed * 3 % seed == 0 ? "" : StringHelper.shift(5, 120, "")));
                MeasurementServiceClient client = ((ServiceConnection2) this.target).client;
                IMeasurementService iMeasurementService = (IMeasurementService) this.argument;
                client.verifyWorkerThread();
                Preconditions.checkNotNull(iMeasurementService);
                // The service is set before pending tasks are flushed, so those tasks find it.
                client.remoteService = iMeasurementService;
                client.resetUploadTimer();
                client.flushPendingTasks();
            }
        }
    }
}
