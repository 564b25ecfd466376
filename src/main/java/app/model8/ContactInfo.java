/*
 * Immutable contact record that the Play services SafeParcelable machinery can send through a
 * Parcel. The constructor stores the seven fields as given, and writeToParcel writes each one
 * under the id from its Field annotation, inside an object header that finishObjectHeader closes
 * after the last field.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ContactInfoParcelCreator")
public final class ContactInfo extends AbstractSafeParcelable {
    /**
     * Parcelable requires this public static CREATOR field so the framework can rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ContainerCreator();

    @SafeParcelable.Field(getter = "getName", id = 1)
    public final PersonNameParcel name;

    @SafeParcelable.Field(getter = "getOrganization", id = 2)
    public final String organization;

    @SafeParcelable.Field(getter = "getTitle", id = 3)
    public final String title;

    @SafeParcelable.Field(getter = "getPhones", id = 4)
    public final PhoneParcel[] phones;

    @SafeParcelable.Field(getter = "getEmails", id = 5)
    public final EmailMessage[] emails;

    @SafeParcelable.Field(getter = "getUrls", id = 6)
    public final String[] urls;

    @SafeParcelable.Field(getter = "getAddresses", id = 7)
    public final AddressParcel[] addresses;

    /**
     * Arrays are stored by reference, not copied, so a caller that later changes one also changes
     * what gets written.
     */
    @SafeParcelable.Constructor
    public ContactInfo(@SafeParcelable.Param(id = 1) PersonNameParcel name, @SafeParcelable.Param(id = 2) String organization, @SafeParcelable.Param(id = 3) String title, @SafeParcelable.Param(id = 4) PhoneParcel[] phones, @SafeParcelable.Param(id = 5) EmailMessage[] emails, @SafeParcelable.Param(id = 6) String[] urls, @SafeParcelable.Param(id = 7) AddressParcel[] addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }

    /**
     * Every write passes false for the null flag, so a null field is left out of the parcel rather
     * than written as an explicit null entry; flags are forwarded to the nested parcelable and the
     * typed arrays.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectHeaderPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.name, flags, false);
        SafeParcelWriter.writeString(parcel, 2, this.organization, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        SafeParcelWriter.writeTypedArray(parcel, 4, this.phones, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.emails, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 6, this.urls, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, this.addresses, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeaderPosition);
    }
}
