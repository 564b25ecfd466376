// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the measurement service's binder calls: a nullable Parcelable travels as an int
 * marker (0 = null, 1 = present) followed by its contents.
 */
public final class u0_2 {

    public static final ClassLoader a = u0_2.class.getClassLoader();

    private u0_2() {
    }

    // Reads a nullable Parcelable written by c(Parcel, Parcelable).
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    // Writes a nullable Parcelable.
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    // Checks that a call's arguments were read to the end.
    public static void d(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
