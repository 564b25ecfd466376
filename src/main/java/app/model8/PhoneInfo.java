/*
 * Mutable Parcelable holding a phone number string and an integer type, written as SafeParcelable
 * ids 2 and 3 with id 1 reserved, so that id stays unused for this type.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "PhoneCreator")
@SafeParcelable.Reserved({1})
public final class PhoneInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PhoneInfo> CREATOR = new PhoneInfoCreator();
    @SafeParcelable.Field(id = 3)
    public String number;
    @SafeParcelable.Field(id = 2)
    public int type;

    // Leaves type at 0 and number null.
    public PhoneInfo() {
    }

    @SafeParcelable.Constructor
    public PhoneInfo(@SafeParcelable.Param(id = 2) int type2, @SafeParcelable.Param(id = 3) String number2) {
        this.type = type2;
        this.number = number2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Type goes under id 2 and number under id 3; a null number writes nothing, because
        // writeNullIfNull is false.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        SafeParcelWriter.writeString(parcel, 3, this.number, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
