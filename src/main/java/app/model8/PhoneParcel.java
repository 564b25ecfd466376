/*
 * Immutable Parcelable form of a phone entry: a final int type and a final string number, written
 * as SafeParcelable ids 1 and 2 with no reserved id.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "PhoneParcelCreator")
public final class PhoneParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PhoneParcel> CREATOR = new PhoneParcelCreator();
    @SafeParcelable.Field(getter = "getNumber", id = 2)
    public final String number;
    @SafeParcelable.Field(getter = "getType", id = 1)
    public final int type;

    @SafeParcelable.Constructor
    public PhoneParcel(@SafeParcelable.Param(id = 1) int type2, @SafeParcelable.Param(id = 2) String number2) {
        this.type = type2;
        this.number = number2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Numbering differs from PhoneInfo, where type is id 2 and number is id 3, so parcels of
        // one cannot be read as the other; a null number is left out of the output.
        int baseLinkType = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.type);
        SafeParcelWriter.writeString(out, 2, this.number, false);
        SafeParcelWriter.finishObjectHeader(out, baseLinkType);
    }
}
