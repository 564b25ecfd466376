/*
 * Immutable Parcelable with the same seven name parts as PersonName, each final and set once in
 * the constructor. The parts are written under SafeParcelable ids 1 to 7 with no reserved id, and
 * each Field annotation also names a getter for its part.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "PersonNameParcelCreator")
public final class PersonNameParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PersonNameParcel> CREATOR = new PersonNameParcelCreator();
    /**
     * Ids here are one lower than in PersonName: formattedName is id 1 here but 2 there, and first
     * is 4 here but 5 there, so neither class can read the other's parcels.
     */
    @SafeParcelable.Field(getter = "getFirst", id = 4)
    public final String first;
    @SafeParcelable.Field(getter = "getLast", id = 6)
    public final String last;
    @SafeParcelable.Field(getter = "getMiddle", id = 5)
    public final String middle;
    @SafeParcelable.Field(getter = "getFormattedName", id = 1)
    public final String formattedName;
    @SafeParcelable.Field(getter = "getPrefix", id = 3)
    public final String prefix;
    @SafeParcelable.Field(getter = "getPronunciation", id = 2)
    public final String pronunciation;
    @SafeParcelable.Field(getter = "getSuffix", id = 7)
    public final String suffix;

    @SafeParcelable.Constructor
    public PersonNameParcel(@SafeParcelable.Param(id = 1) String formattedName, @SafeParcelable.Param(id = 2) String pronunciation, @SafeParcelable.Param(id = 3) String prefix, @SafeParcelable.Param(id = 4) String first2, @SafeParcelable.Param(id = 5) String middle2, @SafeParcelable.Param(id = 6) String last2, @SafeParcelable.Param(id = 7) String suffix2) {
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first2;
        this.middle = middle2;
        this.last = last2;
        this.suffix = suffix2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int baseLinkType = SafeParcelWriter.beginObjectHeader(out);
        // Strings are written in ascending id order; passing false skips a null part instead of
        // writing a null marker, so, for example, a missing suffix leaves id 7 out.
        SafeParcelWriter.writeString(out, 1, this.formattedName, false);
        SafeParcelWriter.writeString(out, 2, this.pronunciation, false);
        SafeParcelWriter.writeString(out, 3, this.prefix, false);
        SafeParcelWriter.writeString(out, 4, this.first, false);
        SafeParcelWriter.writeString(out, 5, this.middle, false);
        SafeParcelWriter.writeString(out, 6, this.last, false);
        SafeParcelWriter.writeString(out, 7, this.suffix, false);
        SafeParcelWriter.finishObjectHeader(out, baseLinkType);
    }
}
