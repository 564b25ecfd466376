/*
 * Carries an integer version and an array of text lines across a Parcel in the SafeParcelable
 * layout, writing each under its declared field id with id 1 reserved; the CREATOR instance
 * rebuilds it on the reading side.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AddressCreator")
@SafeParcelable.Reserved({1})
public final class AddressParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AddressParcel> CREATOR = new AddressCreator();
    @SafeParcelable.Field(id = 3)
    public String[] lines;
    @SafeParcelable.Field(id = 2)
    public int version;

    public AddressParcel() {
    }

    @SafeParcelable.Constructor
    public AddressParcel(@SafeParcelable.Param(id = 3) String[] lines2, @SafeParcelable.Param(id = 2) int version2) {
        this.version = version2;
        this.lines = lines2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids written here must match the @SafeParcelable.Field ids, because readers dispatch on
        // them; a null lines array writes nothing for id 3, since writeNullIfNull is false.
        int baseLinkType = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.version);
        SafeParcelWriter.writeStringArray(parcel, 3, this.lines, false);
        SafeParcelWriter.finishObjectHeader(parcel, baseLinkType);
    }
}
