/*
 * Rebuilds a DriverLicense from a safe-parcel stream of fourteen string fields with ids 1 to 14,
 * from document type to issuing country. A switch on each field header's id fills one local per
 * field, and the constructor receives the locals in id order. The layout is one id lower than the
 * one DriverLicenseCreator reads, so data written for one does not decode with the other. Fields
 * may arrive in any order, the last copy of a repeated id wins, and missing fields stay null.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link DriverLicense} back from the fields its writeToParcel writes. */
public final class DriverLicenseParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // All fields default to null. An empty object therefore produces a DriverLicense whose
        // every value is null rather than a failure.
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
        String issuingCountry = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            // Id n fills constructor argument n. For example, id 10 is licenseNumber, the tenth
            // argument, and id 14 is issuingCountry, the last.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    documentType = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    firstName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    middleName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    lastName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    gender = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    addressStreet = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    addressCity = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    addressState = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    addressZip = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    licenseNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    issueDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    expiryDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    birthDate = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    issuingCountry = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Id 0 and any id above 14 are skipped by size, so additional fields in the
                    // stream are ignored.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails with a parse exception if the final position is past the end offset from the
        // header.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // All arguments are strings, so only this call's order keeps each value in its place;
        // reordering would still compile.
        return new DriverLicense(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DriverLicense[size];
    }
}
