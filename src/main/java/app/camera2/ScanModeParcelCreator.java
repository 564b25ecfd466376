/*
 * Rebuilds Annotated enum constants from a Parcel by reading one int as the constant's ordinal,
 * and allocates typed arrays for Parcelable unmarshalling.
 */
package app.camera2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScanModeParcelCreator implements Parcelable.Creator<Annotated> {
    @Override // android.os.Parcelable.Creator
    public final Annotated createFromParcel(Parcel parcel) {
        // The int must be a valid index into Annotated.values(), otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        return Annotated.values()[parcel.readInt()];
    }

    @Override // android.os.Parcelable.Creator
    public final Annotated[] newArray(int i) {
        return new Annotated[i];
    }
}
