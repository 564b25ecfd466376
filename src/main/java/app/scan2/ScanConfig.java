/*
 * Immutable settings for one scan session, read by ScanPresenter and its helpers. They cover which
 * recognizers and frame grabber to use, which overlay callback to build, whether to use
 * high-resolution capture, multi-stage handling, failure restarts and timings.
 */
package app.scan2;

import java.util.concurrent.TimeUnit;

import teldevan.FrameSource;
import teldevan.ParcelableFrameGrabber;

import ocr.OcrSettings;

import styles.OverlayType;

public final class ScanConfig {
    public static final long DEFAULT_TIMEOUT_MILLIS;
    public static final int DEFAULT_MODE;
    public final OcrSettings ocrSettings;
    public final com.microblink.blinkid.entities.recognizers.a_2 recognizerBundle;
    public final FrameSource frameSource;
    /**
     * Delay before TimeoutTask fires in mode 2; ScanPresenter posts no timeout when this is 0.
     */
    public final long timeoutMillis;
    public final int fieldLimit;
    public final int sessionType;
    /**
     * Passed to the SlideTimer that DocumentScanPresenter creates.
     */
    public final long restartDelayMillis;
    public final OverlayType overlayType;
    /**
     * Enables the stage checks in onScanResult, which can show a dialog instead of delivering the
     * result.
     */
    public final boolean multiStage;
    public final boolean mrtdEnabled;
    public final boolean tracking;
    public final ParcelableFrameGrabber frameGrabber;
    public final boolean highResCapture;
    /**
     * When true, three consecutive missed detections pause scanning and show the component's
     * dialog.
     */
    public final boolean restartOnFailure;

    static {
        DEFAULT_MODE = 0;
        // TimeUnit converts 17 seconds to 17000 ms.
        DEFAULT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(17L);
    }

    public ScanConfig(int sessionType, OcrSettings ocrSettings, com.microblink.blinkid.entities.recognizers.a_2 recognizerBundle, FrameSource frameSource, ParcelableFrameGrabber frameGrabber, boolean highResCapture, int fieldLimit, boolean multiStage, OverlayType overlayType, boolean mrtdEnabled, boolean tracking, boolean restartOnFailure, long timeoutMillis, long restartDelayMillis) {
        this.ocrSettings = ocrSettings;
        this.recognizerBundle = recognizerBundle;
        this.frameSource = frameSource;
        this.frameGrabber = frameGrabber;
        this.highResCapture = highResCapture;
        this.fieldLimit = fieldLimit;
        this.sessionType = sessionType;
        this.multiStage = multiStage;
        this.overlayType = overlayType;
        this.mrtdEnabled = mrtdEnabled;
        this.tracking = tracking;
        this.restartOnFailure = restartOnFailure;
        this.timeoutMillis = timeoutMillis;
        this.restartDelayMillis = restartDelayMillis;
    }
}
