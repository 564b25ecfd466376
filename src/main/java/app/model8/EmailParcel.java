/*
 * Holds an e-mail's type code, address, subject and body as a mutable safe-parcelable record.
 * Values are written under ids 2 to 5 with id 1 reserved; the no-argument constructor leaves the
 * strings null and the type 0.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "EmailCreator")
@SafeParcelable.Reserved({1})
public final class EmailParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmailParcel> CREATOR = new ModelOptionsParcelCreator();
    @SafeParcelable.Field(id = 3)
    public String addressString;
    @SafeParcelable.Field(id = 5)
    public String bodyString;
    @SafeParcelable.Field(id = 4)
    public String subjectString;
    // An int, so it is always written, even as 0.
    @SafeParcelable.Field(id = 2)
    public int typeInt;

    // Leaves typeInt at 0 and all three strings null.
    public EmailParcel() {}

    @SafeParcelable.Constructor
    public EmailParcel(@SafeParcelable.Param(id = 2) int typeInt, @SafeParcelable.Param(id = 3) String addressString, @SafeParcelable.Param(id = 4) String subjectString, @SafeParcelable.Param(id = 5) String bodyString) {
        this.typeInt = typeInt;
        this.addressString = addressString;
        this.subjectString = subjectString;
        this.bodyString = bodyString;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every write below must come after this call and before finishObjectHeader.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The int id is written unconditionally, unlike the strings that follow.
        SafeParcelWriter.writeInt(parcel, 2, this.typeInt);
        // A null string is omitted from the stream because the last argument is false.
        SafeParcelWriter.writeString(parcel, 3, this.addressString, false);
        SafeParcelWriter.writeString(parcel, 4, this.subjectString, false);
        SafeParcelWriter.writeString(parcel, 5, this.bodyString, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
