/*
 * Picks a camera size: a size that findExactSize matches from the config wins. Otherwise
 * findBestSize is asked for a size using the view's aspect ratio and a target area of 1280*1620 =
 * 2,073,600 pixels. Sizes are scored by computeCost.
 */
package app.badge;

import android.hardware.Camera;
import app.camera2.ConfigData;

public final class HighQualityCameraStrategy
        extends CameraSizeStrategy {

    @Override
    public final Camera.Size chooseSize(
            int width,
            int height,
            ConfigData config
    ) {
        if (camera == null) {
            return null;
        }
        Camera.Size exactSize = findExactSize(config);
        if (exactSize != null) {
            return exactSize;
        }
        // When DisplayState.orientation is 1, width and height are swapped before the ratio is
        // taken. For example, 1080x1920 becomes a ratio of 1920/1080 ≈ 1.78.
        if (DisplayState.orientation == 1) {
            int temp = height;
            height = width;
            width = temp;
        }
        double ratio = (double) width / (double) height;
        return findBestSize(
                camera,
                ratio,
                1280 * 1620,
                config
        );
    }

    public HighQualityCameraStrategy(int cameraId, Camera camera) {
        super(cameraId, camera);
    }

    @Override
    public final void init() {
        // nothing to do for this strategy
    }

    @Override
    public final double computeCost(
            Camera.Size size,
            double badRatio,
            long quality,
            ConfigData config
    ) {
        // An unsupported size gets infinite cost, so any supported size beats it.
        if (!isSupported(size, config)) {
            return Double.POSITIVE_INFINITY;
        }
        double s = (double)size.width * size.height;
        // Cost is 1200 times the relative area error. For example, 1280x720 is 921,600 pixels;
        // against a quality of 2,073,600 that gives |0.444 - 1| * 1200 ≈ 667.
        return Math.abs(s / quality - 1) * 1200;
    }

    @Override
    public final String toString () {
        return "HQ camera strategy!";
    }
}
