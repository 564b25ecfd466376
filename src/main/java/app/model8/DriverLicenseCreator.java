/*
 * Rebuilds a DriverLicenseParcel from a safe-parcel stream holding fourteen string fields with ids
 * 2 to 15. Each field header's id picks one local, and the locals then go to the constructor in id
 * order, from document type to issuing country code. These ids sit one higher than in
 * DriverLicenseParcelCreator, which fills a DriverLicense from ids 1 to 14, so each reader only
 * matches its own layout. Fields may come in any order, a repeated id keeps its last value, and
 * absent fields stay null.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link DriverLicenseParcel} back from the fields its writeToParcel writes. */
public final class DriverLicenseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Every field is a string, including the three dates, so no date parsing happens here.
        // Issue, expiry and birth dates come through as the text that was written.
        String documentType = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String gender = null;
        String addressStreet = null;
        String addressCity = null;
        String addressState = null;
        String addressZip = null;
        String licenseNumber = null;
        String issueDate = null;
        String expiryDate = null;
        String birthDate = null;
        String issuingCountryCode = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            // With fourteen cases, an off-by-one mistake is easy. Id 2 is documentType and id 15
            // is issuingCountryCode, so id n fills constructor argument n minus 1.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    documentType = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    middleName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    lastName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    gender = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    addressStreet = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    addressCity = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    addressState = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    addressZip = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    licenseNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    issueDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    expiryDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    birthDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    issuingCountryCode = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Id 1 and any id above 15 are stepped over by their recorded size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop read past the object's end, for example when a field header declares
        // a size larger than the data that remains.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // The argument order must match the constructor's parameter order exactly. Because all
        // fourteen are strings, a swapped pair would compile without error and silently misplace
        // values.
        return new DriverLicenseParcel(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountryCode);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DriverLicenseParcel[size];
    }
}
