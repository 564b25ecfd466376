/*
 * Carries one integer of barcode formats across a Parcel in the SafeParcelable layout; the value
 * travels as field 1 and is rebuilt by the paired creator.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "BarcodeScannerOptionsParcelCreator")
public final class BarcodeScannerOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeScannerOptionsParcel> CREATOR = new BarcodeScannerOptionsParcelCreator();

    @SafeParcelable.Field(getter = "getSupportedFormats", id = 1)
    public final int formats;

    @SafeParcelable.Constructor
    public BarcodeScannerOptionsParcel(@SafeParcelable.Param(id = 1) int formats) {
        this.formats = formats;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a header whose size finishObjectHeader fills in later, so
        // both calls must bracket every field write; the flags argument is not used.
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.formats);
        SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}
