/*
 * Rebuilds an SmsParcel from a safe-parcel record: id 1 carries the message, id 2 the phone
 * number. Fields are matched by id, not by position, so their order in the parcel does not matter.
 * Ids other than 1 and 2 are stepped over.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link SmsParcel} back from a parcel: field 1 the message, field 2 the phoneNumber. */
public final class SmsParcelCreator implements Parcelable.Creator<SmsParcel> {
    @Override
    public final SmsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both strings start null, so a record lacking either id hands null for it to the
        // constructor.
        String message = null;
        String phoneNumber = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                message = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                phoneNumber = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the message first, then the phone number, which matches the id
        // order read above.
        return new SmsParcel(message, phoneNumber);
    }

    @Override
    public final SmsParcel[] newArray(int size) {
        return new SmsParcel[size];
    }
}
