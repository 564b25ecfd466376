package app.camera2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The detector type of a camera scan, handed between screens as its position in the list of values
 * (read back by {@link DetectorTypeParcelCreator}). The first commit names none of its values.
 */
public enum ConfigData implements Parcelable {
    ;

    public static final Parcelable.Creator<ConfigData> CREATOR = new DetectorTypeParcelCreator();

    /** The preview resolution a value asks for (the camera size strategies match sizes to it). */
    public final int width;
    public final int height;

    ConfigData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
