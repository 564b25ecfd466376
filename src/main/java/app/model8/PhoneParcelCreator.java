/*
 * Rebuilds a PhoneParcel from a safe-parcel record. Here the int type sits under id 1 and the
 * string number under id 2. The header fixes the end offset, the loop matches each field by id in
 * whatever order it arrives, and any other id is skipped.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link PhoneParcel} back from a parcel: field 1 the type, field 2 the number. */
public final class PhoneParcelCreator implements Parcelable.Creator<PhoneParcel> {
    @Override
    public final PhoneParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults stand in for absent fields, so an empty record yields type 0 and a null number.
        int type = 0;
        String number = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // If an id appears twice, the later read overwrites the earlier one.
            if (fieldId == 1) {
                type = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                number = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneParcel(type, number);
    }

    @Override
    public final PhoneParcel[] newArray(int size) {
        return new PhoneParcel[size];
    }
}
