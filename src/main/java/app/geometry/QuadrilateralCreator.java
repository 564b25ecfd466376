/*
 * Parcelable creator that rebuilds Quadrilateral objects through their Parcel constructor and
 * allocates Quadrilateral arrays of the requested size.
 */
package app.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.geometry.Quadrilateral;

public final class QuadrilateralCreator implements Parcelable.Creator {
    public QuadrilateralCreator() {
    }

    public Object createFromParcel(Parcel in) {
        return new Quadrilateral(in);
    }

    public Object[] newArray(int size) {
        return new Quadrilateral[size];
    }
}
