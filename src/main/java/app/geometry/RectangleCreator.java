/*
 * Parcelable creator that rebuilds Rectangle objects through their Parcel constructor and
 * allocates Rectangle arrays of the requested size.
 */
package app.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.geometry.Rectangle;

public final class RectangleCreator implements Parcelable.Creator {
    public RectangleCreator() {
    }

    public Object createFromParcel(Parcel in) {
        return new Rectangle(in);
    }

    public Object[] newArray(int size) {
        return new Rectangle[size];
    }
}
