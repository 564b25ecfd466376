/*
 * Runnable whose kind picks one of four actions on a target and payload stored at construction.
 * The actions are applying a data-collection setting, sending a cached flag to a callback,
 * draining a reference queue to run cleanups, and forwarding an error to a recognizer view
 * listener. The two-argument constructor always sets kind 2. The three-argument one takes any
 * kind, and every value other than 0, 1 or 2 falls to the error branch.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.app.lifecycle.Lifecycle;
import app.lifecycle.LifecycleHolder;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import app.common.CleanupReference;

public final class TaskRunnable3 implements Runnable {
    public final Object payload;
    public final Object target;
    /**
     * Values 0, 1 and 2 select the first three branches of run, and any other value selects the
     * default. Target and payload must have the types that the chosen branch casts to, or run
     * throws ClassCastException.
     */
    public final int kind;

    public TaskRunnable3(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The payload must be a Boolean, and true is always passed as the second argument to
            // setDataCollection.
            case 0:
                ((EventManager) this.target).setDataCollection((Boolean) this.payload, true);
                break;
            case 1:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.target;
                MeasurementUtils measurementUtils = appMeasurementDynamiteService.a_5.helper;
                AppMeasurementService.requireNonNull(measurementUtils);
                com.google.android.gms.internal.measurement.h1_2 callback = (com.google.android.gms.internal.measurement.h1_2) this.payload;
                AppMeasurementService appMeasurementService = appMeasurementDynamiteService.a_5;
                // A null cachedFlag is reported as false instead of being unboxed, which would
                // throw.
                measurementUtils.sendBooleanToCallback(callback, appMeasurementService.cachedFlag != null && appMeasurementService.cachedFlag.booleanValue());
                break;
            case 2:
                ReferenceQueue<Object> referenceQueue = (ReferenceQueue) this.payload;
                Set<CleanupReference> set = (Set) this.target;
                // Blocks on the queue until the set is empty. A reference's cleanup runs only if
                // removing it from its tracked set succeeds, so each reference is cleaned at most
                // once. An interrupt only restarts the wait.
                while (!set.isEmpty()) {
                    try {
                        CleanupReference cleanupReference = (CleanupReference) referenceQueue.remove();
                        if (cleanupReference.tracked.remove(cleanupReference)) {
                            cleanupReference.clear();
                            CleanupReference.TrackingWorker trackingWorker = cleanupReference.cleanup;
                            trackingWorker.run();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                break;
            default:
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.target;
                Lifecycle lifecycle = lifecycleHolder.lifecycle;
                int i = RecognizerRunnerView.B0;
                RecognizerRunnerView recognizerRunnerView = lifecycle.listener;
                // The payload must be the Throwable to report.
                recognizerRunnerView.onError((Throwable) this.payload);
                break;
        }
    }

    /**
     * Queue-draining form: run loops until this set becomes empty.
     */
    public TaskRunnable3(ReferenceQueue queue, Set references) {
        this.kind = 2;
        this.payload = queue;
        this.target = references;
    }
}
