/*
 * Carries one driver license record as fourteen immutable strings and writes it into an Android
 * Parcel in SafeParcelable form under field ids 1 through 14. The annotated constructor and the
 * field annotations describe the layout that the DriverLicenseParcelCreator named in the class
 * annotation reads back. writeToParcel emits the same ids in the same order, so an id changed in
 * one place must be changed in the others. Any of the strings may be null.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "DriverLicenseParcelCreator")
public final class DriverLicense extends AbstractSafeParcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel. It is an instance
     * of the creator class named in the annotation above.
     */
    public static final Parcelable.Creator<DriverLicense> CREATOR = new DriverLicenseParcelCreator();

    /**
     * Field ids are the wire keys. Each must stay unique within the class and match the Param id
     * of the constructor argument that fills the field, or a value read back lands in the wrong
     * field.
     */
    @SafeParcelable.Field(id = 1, getter = "getDocumentType") public final String documentType;
    @SafeParcelable.Field(id = 2, getter = "getFirstName") public final String firstName;
    @SafeParcelable.Field(id = 3, getter = "getMiddleName") public final String middleName;
    @SafeParcelable.Field(id = 4, getter = "getLastName") public final String lastName;
    @SafeParcelable.Field(id = 5, getter = "getGender") public final String gender;
    @SafeParcelable.Field(id = 6, getter = "getAddressStreet") public final String addressStreet;
    @SafeParcelable.Field(id = 7, getter = "getAddressCity") public final String addressCity;
    @SafeParcelable.Field(id = 8, getter = "getAddressState") public final String addressState;
    @SafeParcelable.Field(id = 9, getter = "getAddressZip") public final String addressZip;
    @SafeParcelable.Field(id = 10, getter = "getLicenseNumber") public final String licenseNumber;
    @SafeParcelable.Field(id = 11, getter = "getIssueDate") public final String issueDate;
    @SafeParcelable.Field(id = 12, getter = "getExpiryDate") public final String expiryDate;
    @SafeParcelable.Field(id = 13, getter = "getBirthDate") public final String birthDate;
    @SafeParcelable.Field(id = 14, getter = "getIssuingCountry") public final String issuingCountry;

    /**
     * Arguments map to fields by Param id, not by name: str is id 1 (documentType) and str14 is id
     * 14 (issuingCountry). Values are stored as given, with no null check or trimming.
     */
    @SafeParcelable.Constructor
    public DriverLicense(@SafeParcelable.Param(id = 1) String str,
            @SafeParcelable.Param(id = 2) String str2,
            @SafeParcelable.Param(id = 3) String str3,
            @SafeParcelable.Param(id = 4) String str4,
            @SafeParcelable.Param(id = 5) String str5,
            @SafeParcelable.Param(id = 6) String str6,
            @SafeParcelable.Param(id = 7) String str7,
            @SafeParcelable.Param(id = 8) String str8,
            @SafeParcelable.Param(id = 9) String str9,
            @SafeParcelable.Param(id = 10) String str10,
            @SafeParcelable.Param(id = 11) String str11,
            @SafeParcelable.Param(id = 12) String str12,
            @SafeParcelable.Param(id = 13) String str13,
            @SafeParcelable.Param(id = 14) String str14) {
        this.documentType = str;
        this.firstName = str2;
        this.middleName = str3;
        this.lastName = str4;
        this.gender = str5;
        this.addressStreet = str6;
        this.addressCity = str7;
        this.addressState = str8;
        this.addressZip = str9;
        this.licenseNumber = str10;
        this.issueDate = str11;
        this.expiryDate = str12;
        this.birthDate = str13;
        this.issuingCountry = str14;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a header and returns its start position. finishObjectHeader
        // at the end needs that position to record the object's length, so it must run after the
        // last field write.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false for writeNull means a null string writes nothing for its id, so a reader
        // finds that field absent rather than explicitly null.
        SafeParcelWriter.writeString(parcel, 1, this.documentType, false);
        SafeParcelWriter.writeString(parcel, 2, this.firstName, false);
        SafeParcelWriter.writeString(parcel, 3, this.middleName, false);
        SafeParcelWriter.writeString(parcel, 4, this.lastName, false);
        SafeParcelWriter.writeString(parcel, 5, this.gender, false);
        SafeParcelWriter.writeString(parcel, 6, this.addressStreet, false);
        SafeParcelWriter.writeString(parcel, 7, this.addressCity, false);
        SafeParcelWriter.writeString(parcel, 8, this.addressState, false);
        SafeParcelWriter.writeString(parcel, 9, this.addressZip, false);
        SafeParcelWriter.writeString(parcel, 10, this.licenseNumber, false);
        SafeParcelWriter.writeString(parcel, 11, this.issueDate, false);
        SafeParcelWriter.writeString(parcel, 12, this.expiryDate, false);
        SafeParcelWriter.writeString(parcel, 13, this.birthDate, false);
        SafeParcelWriter.writeString(parcel, 14, this.issuingCountry, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
