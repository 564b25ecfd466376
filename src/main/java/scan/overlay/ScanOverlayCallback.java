/*
 * Lets a scanning screen drive its overlay: clear it, show detection points, show an int status
 * and create the overlay view for a camera view. NONE implements every method as a no-op, and its
 * createOverlayView returns null, so callers using NONE get no overlay view.
 */
package scan.overlay;

import android.view.View;

import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import ui.BaseView;

public interface ScanOverlayCallback {

    ScanOverlayCallback NONE = new ScanOverlayCallback() {
        @Override
        public final void clear() {
            // empty implementation
        }

        @Override
        public final void showDetectionPoints(DisplayablePointsDetection points) {
            // empty implementation
        }

        @Override
        public final void showStatus(int status) {
            // empty implementation
        }

        @Override
        public final View createOverlayView(RecognizerRunnerView cameraView, BaseView baseView) {
            return null;
        }
    };

    void clear();

    void showDetectionPoints(DisplayablePointsDetection points);

    void showStatus(int status);

    View createOverlayView(RecognizerRunnerView cameraView, BaseView baseView);
}
