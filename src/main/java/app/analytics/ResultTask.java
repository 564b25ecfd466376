/*
 * Runs one of four deferred actions chosen by kind, with input and checkpoint as its operands.
 * Kind 0 cancels a request on a ServiceConnectionManager by its code. Kind 1 parses consent
 * settings from an app's metadata, caches and stores them per package in the EventProcessor, and
 * deletes that app's entries when consent changes; it may also store privacy policy settings. Kind
 * 2 builds request info and queues a ServiceTaskRunnable on a MeasurementServiceClient. Any other
 * kind passes a Throwable to an ErrorListener if one is set.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.vision.o3_2;

import app.callback.ErrorListener;
import app.callback.ListenerHolder;
import app.format.ResourceUtils;
import app.measurement.AppLogger;
import app.measurement.AppMetadata2;
import app.measurement.AppSettings;
import app.measurement.ConsentSettings;
import app.measurement.ConsentSettings3;
import app.measurement.EventManager;
import app.measurement.EventProcessor;
import app.measurement.EventStore;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceClient;
import app.measurement.ServiceTaskRunnable;
import app.model8.TextHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Second operand; its type depends on kind, and the two constructors fill target and
     * checkpoint in opposite argument order.
     */
    public final Object checkpoint;

    /**
     * Takes input first and checkpoint second, the order DispatchTask uses for kind 0, with the
     * manager first and the request second.
     */
    public ResultTask(Object input, Object checkpoint, int kind) {
        this.kind = kind;
        this.target = input;
        this.checkpoint = checkpoint;
    }

    @Override
    public final void run() {
        Object checkpointValue = this.checkpoint;
        Object input = this.target;
        switch (this.kind) {
            case 0:
                // Drops a request that got no reply in time.
                ((ServiceConnectionManager) input).cancel(((Request) checkpointValue).requestCode);
                return;
            case 1:
                MeasurementService service = (MeasurementService) checkpointValue;
                service.context.checkVersion();
                AppMetadata2 metadata = (AppMetadata2) input;
                EventProcessor processor = service.context;
                // Worker-thread and readiness checks come before any read or write of the
                // processor's caches and store.
                processor.getExecutor().checkOnWorkerThread();
                processor.checkReady();
                Preconditions.checkNotEmpty(metadata.packageName);
                ub_2.a();
                // With CONSENT_SAMPLING on, the metadata's samplingRate is parsed, otherwise a
                // fixed 100; installReferrer is passed in both cases.
                ConsentSettings consent = ConsentSettings.parse(processor.getSettings().resolveBoolean(null, AppSettings.CONSENT_SAMPLING) ? metadata.samplingRate : 100, metadata.installReferrer);
                String packageName = metadata.packageName;
                // The stored settings are read before the new ones are cached and saved, so the
                // comparison below sees the old value.
                ConsentSettings previous = processor.lookupConsent(packageName);
                AppLogger logger = processor.getLogger();
                int key = ResourceUtils.seed();
                String message = ResourceUtils.decode(4, key * 4 % key == 0 ? "" : TextHelper
                        .decode(2, ""));
                logger.verboseLogger.logWithTwoValues(packageName, message, consent);
                processor.getExecutor().checkOnWorkerThread();
                processor.checkReady();
                // Both the in-memory map and the EventStore receive the new settings, and
                // requireValid checks the store first.
                processor.counters.put(packageName, consent);
                EventStore store = processor.database2;
                EventProcessor.requireValid(store);
                store.saveConsentSettings(packageName, consent);
                // Only the types present in the new settings are compared with the previous ones;
                // when they differ, the app's entries are deleted through deleteEntries.
                if (consent.differsFrom(previous, consent.values.keySet().toArray(new ConsentSettings.Type2[0]))) {
                    processor.deleteEntries(metadata);
                }
                ub_2.a();
                // The same setting gates a second pass over privacyPolicyVersion; parsed settings
                // equal to DEFAULT are neither logged nor stored.
                if (processor.getSettings().resolveBoolean(null, AppSettings.CONSENT_SAMPLING)) {
                    ConsentSettings3 settings = ConsentSettings3.parse(metadata.privacyPolicyVersion);
                    if (!ConsentSettings3.DEFAULT.equals(settings)) {
                        AppLogger settingsLogger = processor.getLogger();
                        int key1 = ResourceUtils.seed();
                        String settingsMessage = ResourceUtils.decode(2, key1 * 5 % key1 != 0 ? ResourceUtils.decode(80,
                                "") : "");
                        String value = settings.serializedValue;
                        settingsLogger.verboseLogger.logWithTwoValues(packageName, settingsMessage, value);
                        processor.getExecutor().checkOnWorkerThread();
                        processor.checkReady();
                        ub_2.a();
                        processor.callbacksByKey.put(packageName, settings);
                        EventStore settingsStore = processor.database2;
                        EventProcessor.requireValid(settingsStore);
                        settingsStore.saveSettings(packageName, settings);
                    }
                }
                return;
            case 2:
                EventManager eventManager = (EventManager) input;
                AtomicReference reference = (AtomicReference) checkpointValue;
                Bundle saved = eventManager.getAppPreferences().eventBundle.getBundle();
                MeasurementServiceClient client = eventManager.getServiceClient();
                // A missing saved event bundle is replaced by an empty one, so the runnable always
                // gets non-null params.
                Bundle params = saved == null ? new Bundle() : saved;
                client.verifyWorkerThread();
                client.checkStarted();
                // Request info is built only after the worker-thread and started checks, and the
                // AtomicReference is passed to the runnable unchanged.
                AppMetadata2 appMetadata = client.getRequestInfo(false);
                ServiceTaskRunnable serviceTask = new ServiceTaskRunnable(client, reference, appMetadata, params);
                client.runWhenConnected(serviceTask);
                return;
            default:
                // checkpoint must be an o3_2 whose b field casts to ListenerHolder; if the
                // listener is null, the error is dropped without a report.
                ErrorListener listener = ((ListenerHolder) ((o3_2) checkpointValue).b).listener;
                if (listener != null) {
                    listener.onError((Throwable) input);
                }
        }
    }

    // Takes its first two arguments in the opposite order; the last one only selects this overload.
    public ResultTask(Object checkpoint, Object input, int kind, int marker) {
        this.kind = kind;
        this.checkpoint = checkpoint;
        this.target = input;
    }
}
