/*
 * Rebuilds a FrameMetadataParcel from a safe-parcel stream with four int fields and one long:
 * width, height and rotation at ids 2 to 4, a long timestamp at id 5 and an int image format at id
 * 6. Missing fields stay 0. Unknown ids, including 1, are skipped.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link FrameMetadataParcel} back from the fields its writeToParcel writes. */
public final class FrameMetadataParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        int rotationDegrees = 0;
        int imageFormat = 0;
        long timestampMicros = 0L;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            // Case 6 is listed before case 5, but the switch matches by id, so case order has no
            // effect on the result.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    rotationDegrees = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    imageFormat = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // Field 5 is read with readLong, so its header must declare an 8-byte value;
                    // otherwise the read throws a parse exception.
                    timestampMicros = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // The constructor takes imageFormat (id 6) before timestampMicros (id 5), the reverse of
        // their ids.
        return new FrameMetadataParcel(width, height, rotationDegrees, imageFormat, timestampMicros);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FrameMetadataParcel[size];
    }
}
