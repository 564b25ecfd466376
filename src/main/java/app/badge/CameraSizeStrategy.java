package app.badge;

import android.hardware.Camera;

import java.util.List;

import app.camera2.ConfigData;

/** Picks the preview size of an opened camera for a view of a given size. */
public abstract class CameraSizeStrategy {
    public final int cameraId;
    public final Camera camera;

    public CameraSizeStrategy(int cameraId, Camera camera) {
        this.cameraId = cameraId;
        this.camera = camera;
    }

    public abstract Camera.Size chooseSize(int width, int height, ConfigData config);

    public abstract void init();

    /**
     * The cost of a size (the lower, the better; infinite for a size that may not be chosen); badRatio
     * is how far the size's aspect ratio is from the wanted one.
     */
    public abstract double computeCost(Camera.Size size, double badRatio, long quality, ConfigData config);

    /** Whether the size fits within the configured resolution; without one every size fits. */
    public boolean isSupported(Camera.Size size, ConfigData config) {
        return config == null || (size.width <= config.width && size.height <= config.height);
    }

    /** The supported preview size of exactly the configured resolution, or null. */
    public Camera.Size findExactSize(ConfigData config) {
        if (config == null || camera == null) {
            return null;
        }
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if (size.width == config.width && size.height == config.height) {
                return size;
            }
        }
        return null;
    }

    /** The supported preview size of the lowest cost for the wanted aspect ratio, or null. */
    public Camera.Size findBestSize(Camera camera, double ratio, int quality, ConfigData config) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        double bestCost = Double.POSITIVE_INFINITY;
        for (Camera.Size size : sizes) {
            double badRatio = Math.abs((double) size.width / (double) size.height - ratio);
            double cost = computeCost(size, badRatio, quality, config);
            if (cost < bestCost) {
                bestCost = cost;
                best = size;
            }
        }
        return best;
    }
}
