/*
 * An immutable safe-parcel object holding one camera frame's metadata. writeToParcel writes four
 * ints and one long under ids 1 to 5 inside a length-prefixed object, and CREATOR reads them back
 * into a new ImageMetadata. The id annotations on the fields and constructor parameters tie each
 * value to its slot in the stream.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The metadata of one camera frame sent to the barcode service: image format, size, rotation
 * and the time it was taken (fields 1 to 5, read back by {@link ValueParcelCreator}).
 */
@SafeParcelable.Class(creator = "ValueParcelCreator")
public final class ImageMetadata extends AbstractSafeParcelable {
    /**
     * Android finds this field by name when reading ImageMetadata from a parcel, so it must keep
     * the name CREATOR.
     */
    public static final Parcelable.Creator<ImageMetadata> CREATOR = new ValueParcelCreator();
    @SafeParcelable.Field(id = 1)
    public final int format;
    @SafeParcelable.Field(id = 2)
    public final int width;
    @SafeParcelable.Field(id = 3)
    public final int height;
    @SafeParcelable.Field(id = 4)
    public final int rotation;
    @SafeParcelable.Field(id = 5)
    public final long timestamp;

    @SafeParcelable.Constructor
    public ImageMetadata(@SafeParcelable.Param(id = 1) int format, @SafeParcelable.Param(id = 2) int width,
            @SafeParcelable.Param(id = 3) int height, @SafeParcelable.Param(id = 4) int rotation,
            @SafeParcelable.Param(id = 5) long timestamp) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The offset returned here is where finishObjectHeader later stores the object's length. A
        // reader uses that length to find the object's end and to skip it as a whole.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The format goes out first under id 1, followed by width, height and rotation under ids
        // 2, 3 and 4.
        SafeParcelWriter.writeInt(parcel, 1, this.format);
        SafeParcelWriter.writeInt(parcel, 2, this.width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.rotation);
        // The timestamp is written as an 8-byte long under id 5, so any reader must use a long
        // read for this id.
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
