/*
 * Drives a document scan through two modes, 1 and 2, each with its own recognizer subset from
 * RecognizerManager.filterRecognizers. For each outcome, onScanResult either shows a blocking
 * dialog for a multi-stage result, requests a high-resolution frame, or posts ResultDelivery after
 * the view's delay. A shared Handler carries the timing: TimeoutTask in mode 2, ConfigCache
 * restarts in mode 1, and a DeferredAction that resumes scanning two seconds after restartScan.
 * Dialogs cannot be cancelled; their button resets to mode 1, and ScanEventListener counts missed
 * detections to trigger a failure dialog.
 */
package app.scan2;

import android.app.AlertDialog;
import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks.ListenerDispatcher;

import app.analytics.RemoteProxy;

import app.analytics3.AppUtils;

import app.model7.ParcelableResultList;

import app.scan.ScanBase;
import app.scan.RecognizerManager;
import app.scan.ScanSettings;

import app.tasks.ConfigCache;

import com.google.android.gms.internal.clearcut.x2_2;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdSingleSideRecognizer;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import detection.DetectionType;

import events.ScanEventCallback;

import flow.ScanFlow.Host;

import net.dorlevan.smart.R;

import outcome.ScanOutcome;

import reporting.ReporterState;

import results.StagedResult;

import scan.overlay.ScanOverlayCallback;

import values.ValueTriple;

public abstract class ScanPresenter extends ScanBase {
    public final ScanOverlayCallback scanner;
    public final ModeSwitchListener cameraCallback;
    public final ComponentState view;
    public final ParcelableResultList resultHolder;
    public final TimeoutTask timeoutTask;
    public final ScanOverlayCallback mrtdTracker;
    /**
     * Consecutive missed detections counted by ScanEventListener.h; it returns to 0 on a detection
     * or when the failure dialog appears.
     */
    public int failureCount;
    public final RecognizerManager resultAggregator;
    public final ScanConfig config;
    public final ScanEventListener listener;
    public final ScanSettings stateTracker;
    /**
     * Holds 1 or 2 in this code. It selects the recognizer subset, whether the runner view gets
     * E(true), whether timeouts are armed, and which success dialog is shown.
     */
    public int mode;
    public final AppUtils reporter;
    public final ScanAttempts resultDelivery;

    public ScanPresenter(ScanConfig scanConfig, Host host, ComponentState componentState) {
        super(host);
        this.failureCount = 0;
        this.mode = 1;
        this.resultHolder = new ParcelableResultList();
        this.resultAggregator = new RecognizerManager();
        // These casts make the constructor throw ClassCastException for any subclass other than
        // DocumentScanPresenter.
        this.cameraCallback = new ModeSwitchListener((DocumentScanPresenter) this);
        this.timeoutTask = new TimeoutTask((DocumentScanPresenter) this);
        ScanEventListener scanEventListener = new ScanEventListener(new PresenterHolder((DocumentScanPresenter) this));
        this.listener = scanEventListener;
        this.view = componentState;
        this.config = scanConfig;
        this.reporter = new AppUtils();
        com.microblink.blinkid.entities.recognizers.a_2 bundle = scanConfig.recognizerBundle;
        this.resultAggregator.recognizerSettings = bundle;
        this.resultAggregator.frameGrabber = scanConfig.frameGrabber;
        ScanOverlayCallback none = ScanOverlayCallback.NONE;
        ScanOverlayCallback overlayCallback;
        // CLEARCUT and REPORTER each get their own callback; any other overlay type uses NONE.
        switch (scanConfig.overlayType) {
            case CLEARCUT:
                overlayCallback = new x2_2();
                break;
            case REPORTER:
                overlayCallback = new ReporterState(2);
                break;
            default:
                overlayCallback = none;
                break;
        }
        this.scanner = overlayCallback;
        this.resultDelivery = new ScanAttempts(componentState);
        // Construction fails unless the two value arrays have the same length.
        if (androidx.appcompat.widget.d_2._values().length != com.microblink.blinkid.entities.recognizers.blinkid.generic.e_2.values().length) {
            throw new IllegalStateException("Number of mandatory field types must be equal to number of field types!");
        }
        this.mrtdTracker = scanConfig.mrtdEnabled ? new RemoteProxy(DetectionType.MRTD_DETECTION, 3) : none;
        Recognizer[] recognizers = this.createRecognizers(bundle);
        // When the ALLOW_IMAGE_UPLOAD right is granted, each resolved single-side recognizer gets
        // o() and each multi-side one gets q().
        if (RightsManager.e(Right.ALLOW_IMAGE_UPLOAD)) {
            for (int index = 0; index < recognizers.length; ++index) {
                Recognizer recognizer = recognizers[index];
                if (recognizer instanceof BlinkIdSingleSideRecognizer) {
                    ((BlinkIdSingleSideRecognizer) recognizer).o();
                }
                if (!(recognizer instanceof BlinkIdMultiSideRecognizer)) continue;
                ((BlinkIdMultiSideRecognizer) recognizer).q();
            }
        }
        this.stateTracker = new ScanSettings();
    }

    /**
     * Maps every recognizer in bundle.f through resolveRecognizer into a new array of the same
     * length and order; an empty bundle gives an empty array.
     */
    public final Recognizer[] createRecognizers(com.microblink.blinkid.entities.recognizers.a_2 bundle) {
        Recognizer[] source = bundle.f;
        Recognizer[] recognizerArray = new Recognizer[source.length];
        int index = 0;
        while (index < source.length) {
            recognizerArray[index] = this.resultAggregator.resolveRecognizer(source[index]);
            ++index;
        }
        return recognizerArray;
    }

    @Override
    public final void onScanResult(ScanOutcome outcome) {
        // UNSUCCESSFUL outcomes are ignored and scanning continues untouched; every other outcome
        // first pauses scanning and resets the camera guard.
        if (outcome == ScanOutcome.UNSUCCESSFUL) {
            return;
        }
        this.pauseScanning();
        this.cameraGuard.reset();
        ComponentState componentState = this.view;
        // The first recognizer whose result state is 3 decides, giving true only if it is a
        // StagedResult at stage 2; failing that, the first StagedResult whose state is not 1
        // decides. For example, two stage-2 StagedResults with states 1 and 2 skip the first, pick
        // the second and give true.
        if (this.config.multiStage) {
            StagedResult firstStaged = null;
            boolean secondStage = false;
            boolean decided = false;
            for (Recognizer recognizer : this.resultAggregator.recognizerSettings.f) {
                Recognizer.Result result = (Recognizer.Result) this.resultAggregator.resolveRecognizer(recognizer).b;
                int state = result.i();
                if (state == 3) {
                    secondStage = result instanceof StagedResult && ((StagedResult) result).stage() == 2;
                    decided = true;
                    break;
                }
                if (state != 1 && result instanceof StagedResult && firstStaged == null) {
                    firstStaged = (StagedResult) result;
                }
            }
            if (!decided) {
                secondStage = firstStaged != null && firstStaged.stage() == 2;
            }
            com.microblink.blinkid.entities.recognizers.a_2 bundle = this.config.recognizerBundle;
            if (!secondStage) {
                // otherwise the first multi-side recognizer decides
                for (Recognizer recognizer : this.createRecognizers(bundle)) {
                    // This fallback runs whenever the decision so far is false, including after a
                    // state-3 result chose false; with no multi-side recognizer the decision stays
                    // false.
                    if (recognizer instanceof BlinkIdMultiSideRecognizer) {
                        secondStage = ((BlinkIdMultiSideRecognizer.Result) recognizer.b).v().a_5 == 2;
                        break;
                    }
                }
            }
            // At the second stage a dialog replaces delivery: PARTIAL or STAGE_SUCCESSFUL shows
            // result A, and SUCCESSFUL shows B in mode 1 or C otherwise and cancels the timeout.
            // Other outcomes show nothing. Scanning stays paused, and the dialog button restarts
            // it.
            if (secondStage) {
                if (outcome == ScanOutcome.PARTIAL || outcome == ScanOutcome.STAGE_SUCCESSFUL) {
                    componentState.prepareResult();
                    this.showDialog(componentState.getResultA());
                } else if (outcome == ScanOutcome.SUCCESSFUL) {
                    componentState.prepareResult();
                    this.showDialog(this.mode == 1 ? componentState.getResultB() : componentState.getResultC());
                    this.handler.removeCallbacks(this.timeoutTask);
                }
                AppUtils.initRecognizer(this.getHostActivity(), bundle);
                return;
            }
        }
        // High-resolution mode hands continuation to ListenerDispatcher and requests a frame,
        // throwing if runnerView.t.m is false.
        if (this.config.highResCapture) {
            RecognizerRunnerView recognizerRunnerView = this.runnerView;
            recognizerRunnerView.w0 = new ListenerDispatcher(this);
            if (!recognizerRunnerView.t.m) throw new IllegalStateException("High res frame capture is not enabled!");
            recognizerRunnerView.p.i();
        } else {
            ScanOutcome resultState = this.resultAggregator.getResultState();
            long delay = componentState.getDelayMillis();
            // The timeout is removed so it cannot fire while the result waits out the view's
            // delay.
            this.handler.removeCallbacks(this.timeoutTask);
            this.handler.postDelayed(new ResultDelivery(this, resultState), delay);
        }
    }

    /**
     * Without a runner view, this only removes the pending timeout.
     */
    public final void pauseScanning() {
        if (this.runnerView != null) {
            this.runnerView.C();
        }
        this.handler.removeCallbacks(this.timeoutTask);
    }

    /**
     * The runner view gets E(true) in mode 1 and E(false) otherwise. A timeout is posted only in
     * mode 2, when runnerView.w() is false and timeoutMillis is not 0.
     */
    public final void resumeScanning() {
        if (this.runnerView != null) {
            this.runnerView.E(this.mode == 1);
        }
        if (this.runnerView != null && !this.runnerView.w() && this.mode == 2) {
            long timeout = this.config.timeoutMillis;
            if (timeout != 0L) {
                this.handler.postDelayed(this.timeoutTask, timeout);
            }
        }
    }

    /**
     * In mode 1 a ConfigCache task is posted after the delay; in any other mode the delay is
     * ignored and restartScan runs at once.
     */
    public final void scheduleRestart(long delay) {
        if (this.mode == 1) {
            this.handler.postDelayed(new ConfigCache(this, 4), delay);
        } else {
            this.restartScan();
        }
    }

    /**
     * Title, message and button text come from the triple's first, second and third values.
     * setCancelable(false) leaves the button, which runs DialogClickListener kind 0, as the way to
     * dismiss the dialog.
     */
    public final void showDialog(ValueTriple triple) {
        new AlertDialog.Builder(this.getHostActivity(), R.style.MB_alert_dialog).setTitle(triple.first).setMessage((String) triple.second).setPositiveButton((String) triple.third, new DialogClickListener(this, 0)).setCancelable(false).create().show();
    }

    /**
     * Clears both overlay callbacks; each one is NONE when not configured.
     */
    public final void clearResults() {
        this.scanner.clear();
        this.mrtdTracker.clear();
    }

    /**
     * Pauses, restarts capture on the component and resumes scanning through DeferredAction kind 0
     * two seconds later. In mode 2 with a nonzero timeout, it also arms TimeoutTask now.
     */
    public final void restartScan() {
        this.pauseScanning();
        ComponentState componentState = this.view;
        componentState.startCapture();
        componentState.onStart();
        this.handler.postDelayed(new DeferredAction(this, 0), 2_000L);
        if (this.mode == 2) {
            long timeout = this.config.timeoutMillis;
            if (timeout != 0L) {
                this.handler.postDelayed(this.timeoutTask, timeout);
            }
        }
    }

    /**
     * An attempt counter starting at 0, paired with the component it belongs to.
     */
    public static final class ScanAttempts {
        public int count = 0;
        public final ComponentState controller;

        public ScanAttempts(ComponentState componentState) {
            this.controller = componentState;
        }
    }

    public static final class ScanEventListener implements ScanEventCallback, com.microblink.blinkid.entities.recognizers.blinkid.generic.a_2 {
        /**
         * Unparceling yields a listener with no PresenterHolder, whose callbacks then do nothing;
         * writeToParcel writes nothing to match.
         */
        public static final Parcelable.Creator<ScanEventListener> CREATOR;
        public final PresenterHolder presenterHolder;

        static {
            CREATOR = new Parcelable.Creator<ScanEventListener>(){

                @Override
                public final ScanEventListener createFromParcel(Parcel parcel) {
                    return new ScanEventListener(null);
                }

                @Override
                public final ScanEventListener[] newArray(int size) {
                    return new ScanEventListener[size];
                }
            };
        }

        public ScanEventListener(PresenterHolder presenterHolder) {
            this.presenterHolder = presenterHolder;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * A detection resets the component's failures and the count. Three misses in a row (false,
         * false, false) reach 3; with restartOnFailure that pauses scanning, shows buildDialog's
         * dialog and resets the count to 0. Without restartOnFailure the count keeps growing.
         */
        @Override
        public final void h(boolean detected) {
            PresenterHolder presenterHolder = this.presenterHolder;
            if (presenterHolder != null) {
                ScanPresenter scanPresenter = presenterHolder.presenter;
                if (detected) {
                    scanPresenter.view.resetFailures();
                    scanPresenter.failureCount = 0;
                } else {
                    scanPresenter.failureCount++;
                }
                if (scanPresenter.failureCount >= 3 && scanPresenter.config.restartOnFailure) {
                    scanPresenter.pauseScanning();
                    ComponentState componentState = scanPresenter.view;
                    componentState.prepareResult();
                    scanPresenter.showDialog(componentState.buildDialog());
                    scanPresenter.failureCount = 0;
                }
            }
        }

        @Override
        public final void V() {
            PresenterHolder presenterHolder = this.presenterHolder;
            if (presenterHolder != null) {
                presenterHolder.presenter.view.onScanReady();
            }
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
        }
    }
}
