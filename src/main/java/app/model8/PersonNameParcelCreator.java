/*
 * Rebuilds a PersonNameParcel by storing each string field in an array slot indexed by its id
 * minus one, instead of using one local per field. The seven slots are then passed to the
 * constructor in order.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link PersonNameParcel} back from a parcel: fields 1 to 7 are the formatted name,
 * pronunciation, prefix, first, middle, last name and suffix.
 */
public final class PersonNameParcelCreator implements Parcelable.Creator<PersonNameParcel> {
    @Override
    public final PersonNameParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Seven slots that all start null. A field that never arrives leaves its slot null.
        String[] parts = new String[7];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // The range check keeps the index between 0 and 6. For example, id 4 goes to parts[3],
            // the fourth constructor argument, while id 0 or 8 would fall outside the array and is
            // skipped instead.
            if (fieldId >= 1 && fieldId <= 7) {
                parts[fieldId - 1] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PersonNameParcel(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5], parts[6]);
    }

    @Override
    public final PersonNameParcel[] newArray(int size) {
        return new PersonNameParcel[size];
    }
}
