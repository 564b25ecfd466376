/*
 * Wraps one Bundle as a SafeParcelable: writeToParcel frames it in a SafeParcelWriter object
 * header, and CREATOR, a ConsentParcelCreator, rebuilds instances from a Parcel by matching field
 * ids.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConsentParcelCreator")
public final class ConsentParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this static field to create ConsentParcel instances from a Parcel.
     */
    public static final Parcelable.Creator<ConsentParcel> CREATOR = new ConsentParcelCreator();

    @SafeParcelable.Field(id = 1)
    public final Bundle bundle;

    @SafeParcelable.Constructor
    public ConsentParcel(@SafeParcelable.Param(id = 1) Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Id 1 must match the @Field and @Param ids; passing false means a null bundle is left out
        // rather than written as null.
        SafeParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        // finishObjectHeader fills in the size reserved by beginObjectHeader, so every field must
        // be written between the two calls.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
