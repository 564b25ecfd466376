package reporting;

import android.view.View;

import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import scan.overlay.ScanOverlayCallback;

import ui.BaseView;

/**
 * An overlay callback that only keeps what the scan reports (the last status and detection); it draws
 * no view of its own.
 */
public final class ReporterState implements ScanOverlayCallback {
    /** Which reports this state keeps. */
    public final int kind;
    public int lastStatus;
    public DisplayablePointsDetection lastPoints;

    public ReporterState(int kind) {
        this.kind = kind;
    }

    @Override
    public void clear() {
        lastStatus = 0;
        lastPoints = null;
    }

    @Override
    public void showDetectionPoints(DisplayablePointsDetection points) {
        lastPoints = points;
    }

    @Override
    public void showStatus(int status) {
        lastStatus = status;
    }

    @Override
    public View createOverlayView(RecognizerRunnerView cameraView, BaseView baseView) {
        return null;
    }
}
