package app.geometry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable Vec2 creator implementation
 */
public final class Vec2Creator implements Parcelable.Creator {

    /**
     * Create Vec2 from parcel
     *
     * @param in parcel from which to read data
     * @return constructed Vec2
     */
    @Override
    public Object createFromParcel(Parcel in) {
        return new Vec2(in);
    }

    /**
     * Create array of <code>size</code> Vec2 objects
     *
     * @param size size of new array
     * @return new array of Vec2 objects
     */
    @Override
    public Object[] newArray(int size) {
        return new Vec2[size];
    }
}
