/*
 * Rebuilds a PhoneInfo from a safe-parcel record. It reads the record header to find where the
 * object ends, then walks the fields by id. It keeps the int type and the string number, and skips
 * any other id by that field's own length.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link PhoneInfo} back from a parcel: field 2 the type, field 3 the number. */
public final class PhoneInfoCreator implements Parcelable.Creator<PhoneInfo> {
    @Override
    public final PhoneInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default. A record without id 2 gives type 0,
        // and one without id 3 gives a null number.
        int type = 0;
        String number = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                type = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                number = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd throws if reading stopped anywhere other than the end offset, so an overrun
        // record is rejected rather than returned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneInfo(type, number);
    }

    @Override
    public final PhoneInfo[] newArray(int size) {
        return new PhoneInfo[size];
    }
}
