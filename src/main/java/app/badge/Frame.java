package app.badge;

import android.graphics.RectF;

import app.sensor.Orientation;

/** A camera frame: its native handle, timestamp and bounds, recycled once it has been used. */
public interface Frame {
    void setCallback(Orientation callback);

    long getHandle();

    void recycle();

    long getTimestamp();

    void reset();

    void setBounds(RectF bounds);
}
