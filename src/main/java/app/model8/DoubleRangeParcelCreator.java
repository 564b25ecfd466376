/*
 * Rebuilds a GeoPoint2 from a SafeParcelable parcel by reading two doubles tagged as fields 2 and
 * 3 and skipping any other field ids.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoubleRangeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        double dReadDouble = 0.0d;
        double dReadDouble2 = 0.0d;
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields may arrive in any order, and a field missing from the parcel keeps its 0.0
        // default; afterwards ensureAtEnd checks that reading stopped exactly at the object's end
        // offset.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int iReadHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(iReadHeader);
            if (fieldId == 2) {
                dReadDouble = SafeParcelReader.readDouble(parcel, iReadHeader);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, iReadHeader);
            } else {
                dReadDouble2 = SafeParcelReader.readDouble(parcel, iReadHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        // Field 2 becomes the first constructor argument and field 3 the second.
        return new GeoPoint2(dReadDouble, dReadDouble2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GeoPoint2[i];
    }
}
