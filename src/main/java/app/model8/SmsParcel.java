/*
 * Immutable SafeParcelable pair of an SMS message text and a phone number, stored under ids 1 and
 * 2. writeToParcel writes both strings inside an object header. CREATOR rebuilds instances through
 * the annotated constructor.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SmsParcelCreator")
public final class SmsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SmsParcel> CREATOR = new SmsParcelCreator();

    /**
     * No id is reserved in this class, so the message takes id 1.
     */
    @SafeParcelable.Field(getter = "getMessage", id = 1)
    public final String message;

    @SafeParcelable.Field(getter = "getPhoneNumber", id = 2)
    public final String phoneNumber;

    @SafeParcelable.Constructor
    public SmsParcel(@SafeParcelable.Param(id = 1) String message, @SafeParcelable.Param(id = 2) String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // A null string is left out of the parcel, because writeNull is false, and the header
        // length still closes correctly.
        SafeParcelWriter.writeString(parcel, 1, this.message, false);
        SafeParcelWriter.writeString(parcel, 2, this.phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
