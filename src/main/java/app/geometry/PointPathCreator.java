package app.geometry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for PointPath parcelable implementation
 */
public final class PointPathCreator implements Parcelable.Creator {

    /**
     * Create PointPath from parcel
     *
     * @param in parcel from which to read data
     * @return constructed PointPath
     */
    @Override
    public Object createFromParcel(Parcel in) {
        return new PointPath(in);
    }

    /**
     * Create array of PointPaths
     *
     * @param size size of array
     * @return constructed array of PointPaths
     */
    @Override
    public Object[] newArray(int size) {
        return new PointPath[size];
    }
}
