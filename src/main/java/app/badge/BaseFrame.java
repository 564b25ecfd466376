/*
 * Holds one frame's fixed size, an optional pixel buffer, its bounds rectangle, orientation
 * callback, timestamp and native handle. Recycling goes through clearBounds, which drops bounds
 * and callback, and reset drops the same two fields directly.
 */
package app.badge;

import android.graphics.RectF;
import app.sensor.Orientation;

/** Skeleton implementation of generic behavior */
public abstract class BaseFrame implements Frame {

    public final  int width;

    public final  int height;

    public RectF bounds;

    /**
     * Starts at zero; subclasses treat zero as meaning no native frame exists yet.
     */
    public long handle = 0L;

    public byte[] pixels = null;

    public long   timestamp;

    public boolean getFlipHorizontal;

    public boolean flipVertical;

    public Orientation callback;

    public BaseFrame(int width, int height, int capacity) {
        super();
        this.width = width;
        this.height = height;
        // A capacity of zero or less leaves pixels null, so getBuffer then returns null.
        if (capacity > 0) {
            pixels = new byte[capacity];
        }
    }

    @Override
    public final void setCallback(Orientation callback) {
        this.callback = callback;
    }

    @Override
    public final byte[] getBuffer() {
        return pixels;
    }

    @Override
    public long getHandle() {
        return handle;
    }

    @Override
    public void recycle() {
        // Recycling here only clears state through clearBounds, so subclasses that override
        // clearBounds change what recycling does.
        clearBounds();
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public void reset() {
        bounds = null;
        callback = null;
    }

    @Override
    public final void setBounds(RectF bounds) {
        this.bounds = bounds;
        androidx.fragment.app.e_2.g(bounds);
    }

    public void clearBounds() {
        bounds = null;
        callback = null;
    }
}
