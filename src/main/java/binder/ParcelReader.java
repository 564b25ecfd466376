package binder;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the values that a binder call writes into its parcel. */
public final class ParcelReader {

    private ParcelReader() {
    }

    /** Reads a parcelable written after an int flag: 0 stands for null. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
