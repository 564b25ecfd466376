/*
 * Rebuilds an SmsMessage from a safe-parcel record whose fields are both strings: id 2 the phone
 * number and id 3 the body. The loop reads fields until the header's end offset, in any order.
 * Unknown ids are skipped, and the final check confirms the read stopped exactly at that end.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link SmsMessage} back from a parcel: field 2 the phoneNumber, field 3 the body. */
public final class SmsCreator implements Parcelable.Creator<SmsMessage> {
    @Override
    public final SmsMessage createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Either string stays null when its id is absent, and the constructor receives it that
        // way.
        String phoneNumber = null;
        String body = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                phoneNumber = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                body = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SmsMessage(phoneNumber, body);
    }

    @Override
    public final SmsMessage[] newArray(int size) {
        return new SmsMessage[size];
    }
}
