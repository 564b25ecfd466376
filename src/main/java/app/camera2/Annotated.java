package app.camera2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The scan mode of a camera scan, handed between screens as its position in the list of values
 * (read back by {@link ScanModeParcelCreator}). The first commit names none of its values.
 */
public enum Annotated implements Parcelable {
    ;

    public static final Parcelable.Creator<Annotated> CREATOR = new ScanModeParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
