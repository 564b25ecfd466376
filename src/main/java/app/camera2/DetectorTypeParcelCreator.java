/*
 * Rebuilds ConfigData enum constants from a Parcel by reading one int as the constant's ordinal,
 * and allocates typed arrays for Parcelable unmarshalling.
 */
package app.camera2;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectorTypeParcelCreator implements Parcelable.Creator<ConfigData> {
    @Override // android.os.Parcelable.Creator
    public final ConfigData createFromParcel(Parcel parcel) {
        // The int must be a valid index into ConfigData.values(), otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        return ConfigData.values()[parcel.readInt()];
    }

    @Override // android.os.Parcelable.Creator
    public final ConfigData[] newArray(int i) {
        return new ConfigData[i];
    }
}
