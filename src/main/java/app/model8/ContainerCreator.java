/*
 * Rebuilds a ContactInfo from a parcel in the SafeParcel layout. createFromParcel reads the object
 * header to learn where the object ends, then reads one field header at a time and dispatches on
 * its id until that end. Finally it checks that the position lands exactly there before calling
 * the constructor.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContainerCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        AddressParcel[] extras = null;
        String[] strings = null;
        EmailMessage[] emailMessages = null;
        PhoneParcel[] phones = null;
        String firstText = null;
        String secondText = null;
        PersonNameParcel personNameParcel = null;
        // Fields may arrive in any order. Ids 1 to 7 fill the matching local, a repeated id
        // overwrites the earlier value, and absent fields stay null; for example, a parcel holding
        // only ids 2 and 4 yields firstText and phones with everything else null.
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    personNameParcel = (PersonNameParcel) SafeParcelReader.createParcelable(parcel, header, PersonNameParcel.CREATOR);
                    break;
                case 2:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    phones = (PhoneParcel[]) SafeParcelReader.createTypedArray(parcel, header, PhoneParcel.CREATOR);
                    break;
                case 5:
                    emailMessages = (EmailMessage[]) SafeParcelReader.createTypedArray(parcel, header, EmailMessage.CREATOR);
                    break;
                case 6:
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    extras = (AddressParcel[]) SafeParcelReader.createTypedArray(parcel, header, AddressParcel.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new ContactInfo(personNameParcel, firstText, secondText, phones, emailMessages, strings, extras);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ContactInfo[size];
    }
}
