/*
 * Rebuilds an EmailParcel from a SafeParcelable parcel by reading an int as field 2 and three
 * strings as fields 3, 4 and 5, skipping any unknown ids.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModelOptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String strCreateString = null;
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String strCreateString2 = null;
        String strCreateString3 = null;
        int iReadInt = 0;
        // Fields may come in any order, and missing ones stay 0 or null; ensureAtEnd then checks
        // that the position matches the object's end offset.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int iReadHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(iReadHeader);
            if (fieldId == 2) {
                iReadInt = SafeParcelReader.readInt(parcel, iReadHeader);
            } else if (fieldId == 3) {
                strCreateString3 = SafeParcelReader.createString(parcel, iReadHeader);
            } else if (fieldId == 4) {
                strCreateString2 = SafeParcelReader.createString(parcel, iReadHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, iReadHeader);
            } else {
                strCreateString = SafeParcelReader.createString(parcel, iReadHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        // Arguments follow field ids rather than the order in which the locals were declared:
        // field 2, then 3, then 4, then 5.
        return new EmailParcel(iReadInt, strCreateString3, strCreateString2, strCreateString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmailParcel[i];
    }
}
