/*
 * Rebuilds a BarcodeScannerOptionsParcel from a safe-parcel stream that carries one int field, id
 * 1, holding the formats value.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link BarcodeScannerOptionsParcel} back from the fields its writeToParcel writes. */
public final class BarcodeScannerOptionsParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 if field 1 is absent, so an empty object yields options whose formats value is
        // 0.
        int formats = 0;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    formats = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Any id other than 1 is skipped by its recorded size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading went past the end offset taken from the header, so a bad field size is
        // reported here instead of corrupting the caller's next read.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new BarcodeScannerOptionsParcel(formats);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BarcodeScannerOptionsParcel[size];
    }
}
