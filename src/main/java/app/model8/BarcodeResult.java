package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** The contact card of a scanned barcode (field 14 of {@link BarcodeParcel}): name, organisation, title, phones, e-mails, urls and addresses. */
@SafeParcelable.Class(creator = "ResultParcelCreator")
@SafeParcelable.Reserved({1})
public final class BarcodeResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new ResultParcelCreator();
    @SafeParcelable.Field(id = 2)
    public PersonName name;
    @SafeParcelable.Field(id = 3)
    public String organization;
    @SafeParcelable.Field(id = 4)
    public String title;
    @SafeParcelable.Field(id = 5)
    public PhoneInfo[] phones;
    @SafeParcelable.Field(id = 6)
    public EmailParcel[] emails;
    @SafeParcelable.Field(id = 7)
    public String[] urls;
    @SafeParcelable.Field(id = 8)
    public AddressParcel[] addresses;

    public BarcodeResult() {
    }

    @SafeParcelable.Constructor
    public BarcodeResult(@SafeParcelable.Param(id = 2) PersonName name, @SafeParcelable.Param(id = 3) String organization, @SafeParcelable.Param(id = 4) String title, @SafeParcelable.Param(id = 5) PhoneInfo[] phones, @SafeParcelable.Param(id = 6) EmailParcel[] emails, @SafeParcelable.Param(id = 7) String[] urls, @SafeParcelable.Param(id = 8) AddressParcel[] addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.name, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.organization, false);
        SafeParcelWriter.writeString(parcel, 4, this.title, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.phones, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.emails, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 7, this.urls, false);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.addresses, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
