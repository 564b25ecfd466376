/*
 * Holds an SMS phone number and body and writes them into a Parcel in SafeParcelable form under
 * ids 2 and 3. Id 1 is reserved, so it must not be reused for a new field.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "SmsCreator")
public final class SmsMessage extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SmsMessage> CREATOR = new SmsCreator();

    @SafeParcelable.Field(id = 2) public String phoneNumber;
    @SafeParcelable.Field(id = 3) public String body;

    // Leaves both fields null. Because the fields are public and mutable, callers can fill them in
    // after construction.
    public SmsMessage() {
    }

    @SafeParcelable.Constructor
    public SmsMessage(@SafeParcelable.Param(id = 2) String str,
            @SafeParcelable.Param(id = 3) String str2) {
        this.phoneNumber = str;
        this.body = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // A null string is left out of the parcel, because writeNull is false.
        SafeParcelWriter.writeString(parcel, 2, this.phoneNumber, false);
        SafeParcelWriter.writeString(parcel, 3, this.body, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
