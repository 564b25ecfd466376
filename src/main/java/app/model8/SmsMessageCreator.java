/*
 * Rebuilds a WifiParcel from a Parcel in SafeParcelable form. It reads tagged fields until it
 * reaches the end position given by the object header.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SmsMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        // Fields may arrive in any order, and each header's id picks the target. Ids 1 and 2 are
        // read as strings, id 3 as an int, and unknown ids are skipped. A field that is absent
        // keeps its null or 0.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        i = SafeParcelReader.readInt(parcel, readHeader);
                    }
                } else {
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                }
            } else {
                str = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Confirms that reading stopped exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new WifiParcel(i, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WifiParcel[i];
    }
}
