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

    /** Hands the frame's pixels to its native part; true when that part holds them. */
    boolean process(long timestamp);

    /** How sharp the frame is, as its native part measures it. */
    double getQuality();

    /** The preview buffer that holds the frame's pixels, handed back to the camera once used. */
    byte[] getBuffer();
}
