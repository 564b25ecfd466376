/*
 * Describes one image frame as a safe-parcelable record: width, height, rotation in degrees, a
 * timestamp in microseconds and an image format code. The constructor takes the format (id 6)
 * before the timestamp (id 5), while writeToParcel writes ids in ascending order 2 to 6; the
 * annotation ids, not the parameter positions, link the two. Only the width can be changed after
 * construction.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "FrameMetadataParcelCreator")
@SafeParcelable.Reserved({1})
public final class FrameMetadataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FrameMetadataParcel> CREATOR = new FrameMetadataParcelCreator();
    @SafeParcelable.Field(id = 6)
    public final int imageFormatInt;
    @SafeParcelable.Field(id = 5)
    public final long timestampMicrosecondsLong;
    @SafeParcelable.Field(id = 3)
    public final int heightInt;
    @SafeParcelable.Field(id = 4)
    public final int rotationDegreeInt;
    // Unlike the other fields this one is not final, so a later assignment changes what
    // writeToParcel writes.
    @SafeParcelable.Field(id = 2)
    public int widthInt;

    // Positional order is width, height, rotation, format, timestamp; callers must follow this
    // order, not the id order.
    @SafeParcelable.Constructor
    public FrameMetadataParcel(@SafeParcelable.Param(id = 2) int widthInt, @SafeParcelable.Param(id = 3) int heightInt, @SafeParcelable.Param(id = 4) int rotationDegreeInt, @SafeParcelable.Param(id = 6) int imageFormatInt, @SafeParcelable.Param(id = 5) long timestampMicrosecondsLong) {
        this.widthInt = widthInt;
        this.heightInt = heightInt;
        this.rotationDegreeInt = rotationDegreeInt;
        this.timestampMicrosecondsLong = timestampMicrosecondsLong;
        this.imageFormatInt = imageFormatInt;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the header that finishObjectHeader closes once all five values are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.widthInt);
        SafeParcelWriter.writeInt(parcel, 3, this.heightInt);
        SafeParcelWriter.writeInt(parcel, 4, this.rotationDegreeInt);
        // The timestamp is written as a full 64-bit long under id 5, between rotation and format.
        SafeParcelWriter.writeLong(parcel, 5, this.timestampMicrosecondsLong);
        SafeParcelWriter.writeInt(parcel, 6, this.imageFormatInt);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
