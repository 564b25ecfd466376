/*
 * Rebuilds an EmailMessage from a safe-parcel stream: an int type at id 1 and address, subject and
 * body strings at ids 2 to 4. The values are handed to the constructor in that order.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link EmailMessage} back from the fields its writeToParcel writes. */
public final class EmailParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // The type stays 0 and the strings stay null when their fields are absent. An empty object
        // therefore gives an EmailMessage of type 0 with no text.
        int type = 0;
        String address = null;
        String subject = null;
        String body = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    address = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    subject = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    body = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids other than 1 to 4 are skipped by their size, leaving the stream at the
                    // next field header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // Constructor order follows the ids: type, then address, subject and body.
        return new EmailMessage(type, address, subject, body);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new EmailMessage[size];
    }
}
