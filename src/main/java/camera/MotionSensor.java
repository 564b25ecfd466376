package camera;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Timer;

/**
 * Follows the device's acceleration so that the camera can tell whether the device is held still.
 */
public final class MotionSensor implements SensorEventListener {
    /** How much the acceleration may change between two readings while the device counts as still. */
    private static final float STILL_DELTA = 0.5f;

    public final SensorManager sensorManager;

    /** A timer the camera runs while it waits for the device to be still; null when none runs. */
    public Timer timer;

    /** Whether the device moved between the last two readings. */
    public volatile boolean moving;

    private float lastMagnitude = -1f;

    public MotionSensor(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        moving = lastMagnitude >= 0f && Math.abs(magnitude - lastMagnitude) > STILL_DELTA;
        lastMagnitude = magnitude;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
