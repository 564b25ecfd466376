/*
 * Holds fourteen string fields describing a license document (names, gender, address parts,
 * license number, dates and issuing country code) as a mutable safe-parcelable record. The
 * annotated constructor is the one the creator uses when reading, while the no-argument
 * constructor leaves every field null for code that fills the public fields directly.
 * writeToParcel writes ids 2 through 15 in ascending order inside one object header; id 1 is
 * reserved and never written.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "DriverLicenseCreator")
@SafeParcelable.Reserved({1})
public final class DriverLicenseParcel extends AbstractSafeParcelable {
    // Public static CREATOR field through which the Parcelable framework rebuilds instances.
    public static final Parcelable.Creator<DriverLicenseParcel> CREATOR = new DriverLicenseCreator();
    // Fields are public and not final, so any holder can change them after construction or after
    // reading.
    @SafeParcelable.Field(id = 8)
    public String addressCity;
    @SafeParcelable.Field(id = 9)
    public String addressState;
    @SafeParcelable.Field(id = 7)
    public String addressStreet;
    @SafeParcelable.Field(id = 10)
    public String addressZip;
    // Dates are kept as plain strings; nothing here parses them or checks their format.
    @SafeParcelable.Field(id = 14)
    public String birthDate;
    @SafeParcelable.Field(id = 2)
    public String documentType;
    @SafeParcelable.Field(id = 13)
    public String expiryDate;
    @SafeParcelable.Field(id = 3)
    public String firstName;
    @SafeParcelable.Field(id = 6)
    public String gender;
    @SafeParcelable.Field(id = 12)
    public String issueDate;
    @SafeParcelable.Field(id = 15)
    public String issuingCountryCode;
    @SafeParcelable.Field(id = 5)
    public String lastName;
    @SafeParcelable.Field(id = 11)
    public String licenseNumber;
    @SafeParcelable.Field(id = 4)
    public String middleName;

    // Leaves every field null; writing such an object yields only the header, because null strings
    // are skipped.
    public DriverLicenseParcel() {}

    // Parameters run in id order 2 to 15, the same order writeToParcel uses.
    @SafeParcelable.Constructor
    public DriverLicenseParcel(@SafeParcelable.Param(id = 2) String documentType, @SafeParcelable.Param(id = 3) String firstName, @SafeParcelable.Param(id = 4) String middleName, @SafeParcelable.Param(id = 5) String lastName, @SafeParcelable.Param(id = 6) String gender, @SafeParcelable.Param(id = 7) String addressStreet, @SafeParcelable.Param(id = 8) String addressCity, @SafeParcelable.Param(id = 9) String addressState, @SafeParcelable.Param(id = 10) String addressZip, @SafeParcelable.Param(id = 11) String licenseNumber, @SafeParcelable.Param(id = 12) String issueDate, @SafeParcelable.Param(id = 13) String expiryDate, @SafeParcelable.Param(id = 14) String birthDate, @SafeParcelable.Param(id = 15) String issuingCountryCode) {
        this.documentType = documentType;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.addressStreet = addressStreet;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressZip = addressZip;
        this.licenseNumber = licenseNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.birthDate = birthDate;
        this.issuingCountryCode = issuingCountryCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the object header; the returned position is needed by finishObjectHeader at the
        // end.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null field emits no entry, so the reader keeps that field null
        // instead of receiving an explicit null.
        SafeParcelWriter.writeString(parcel, 2, this.documentType, false);
        SafeParcelWriter.writeString(parcel, 3, this.firstName, false);
        SafeParcelWriter.writeString(parcel, 4, this.middleName, false);
        SafeParcelWriter.writeString(parcel, 5, this.lastName, false);
        SafeParcelWriter.writeString(parcel, 6, this.gender, false);
        SafeParcelWriter.writeString(parcel, 7, this.addressStreet, false);
        SafeParcelWriter.writeString(parcel, 8, this.addressCity, false);
        SafeParcelWriter.writeString(parcel, 9, this.addressState, false);
        SafeParcelWriter.writeString(parcel, 10, this.addressZip, false);
        SafeParcelWriter.writeString(parcel, 11, this.licenseNumber, false);
        SafeParcelWriter.writeString(parcel, 12, this.issueDate, false);
        SafeParcelWriter.writeString(parcel, 13, this.expiryDate, false);
        SafeParcelWriter.writeString(parcel, 14, this.birthDate, false);
        SafeParcelWriter.writeString(parcel, 15, this.issuingCountryCode, false);
        // Writes the object's total length into the header opened above.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
