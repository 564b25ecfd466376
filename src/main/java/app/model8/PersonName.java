/*
 * Mutable Parcelable holding seven string parts of a person's name: formatted form, pronunciation,
 * prefix, first, middle, last and suffix. writeToParcel emits them under SafeParcelable ids 2 to
 * 8, in ascending order, inside one object header, with id 1 reserved. The CREATOR rebuilds the
 * object through the annotated constructor.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "PersonNameCreator")
@SafeParcelable.Reserved({1})
public final class PersonName extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PersonName> CREATOR = new PersonNameCreator();
    // Fields are declared out of id order; only the ids in the annotations decide where each part
    // goes in the parcel.
    @SafeParcelable.Field(id = 5)
    public String first;
    @SafeParcelable.Field(id = 7)
    public String last;
    @SafeParcelable.Field(id = 6)
    public String middle;
    @SafeParcelable.Field(id = 2)
    public String formattedName;
    @SafeParcelable.Field(id = 4)
    public String prefix;
    @SafeParcelable.Field(id = 3)
    public String pronunciation;
    @SafeParcelable.Field(id = 8)
    public String suffix;

    // Leaves every name part null.
    public PersonName() {
    }

    @SafeParcelable.Constructor
    public PersonName(@SafeParcelable.Param(id = 2) String formattedName2, @SafeParcelable.Param(id = 3) String pronunciation2, @SafeParcelable.Param(id = 4) String prefix2, @SafeParcelable.Param(id = 5) String first2, @SafeParcelable.Param(id = 6) String middle2, @SafeParcelable.Param(id = 7) String last2, @SafeParcelable.Param(id = 8) String suffix2) {
        this.formattedName = formattedName2;
        this.pronunciation = pronunciation2;
        this.prefix = prefix2;
        this.first = first2;
        this.middle = middle2;
        this.last = last2;
        this.suffix = suffix2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNullIfNull false, a null part writes nothing for its id, so the reader sees
        // that field as absent; for example, a null middle name leaves out id 6.
        SafeParcelWriter.writeString(parcel, 2, this.formattedName, false);
        SafeParcelWriter.writeString(parcel, 3, this.pronunciation, false);
        SafeParcelWriter.writeString(parcel, 4, this.prefix, false);
        SafeParcelWriter.writeString(parcel, 5, this.first, false);
        SafeParcelWriter.writeString(parcel, 6, this.middle, false);
        SafeParcelWriter.writeString(parcel, 7, this.last, false);
        SafeParcelWriter.writeString(parcel, 8, this.suffix, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
