/*
 * Rebuilds BarcodeDetectorOptions from a safe-parcel. Field 2 is read as the formats int and field
 * 3 as the enabled boolean. Other ids are skipped, and an absent field leaves 0 or false.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link BarcodeDetectorOptions} back from the fields its writeToParcel writes. */
public final class BarcodeDetectorOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends in the parcel; it
        // bounds the loop below.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int formats = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    formats = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new BarcodeDetectorOptions(formats, enabled);
    }

    /**
     * Lets the platform make typed arrays of this type; every slot starts null.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BarcodeDetectorOptions[size];
    }
}
