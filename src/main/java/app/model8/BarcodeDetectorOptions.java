/*
 * Parcelable options pairing an integer formats value with an enabled flag, written in the
 * SafeParcelable layout with id 1 reserved; the no-argument constructor leaves formats at 0 and
 * enabled false.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "BarcodeDetectorOptionsCreator")
@SafeParcelable.Reserved({1})
public final class BarcodeDetectorOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeDetectorOptions> CREATOR = new BarcodeDetectorOptionsCreator();
    @SafeParcelable.Field(id = 3)
    public boolean enabled;
    @SafeParcelable.Field(id = 2)
    public int formats;

    public BarcodeDetectorOptions() {
    }

    @SafeParcelable.Constructor
    public BarcodeDetectorOptions(@SafeParcelable.Param(id = 2) int formats2, @SafeParcelable.Param(id = 3) boolean enabled2) {
        this.formats = formats2;
        this.enabled = enabled2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes formats under id 2 and enabled under id 3 inside one length-prefixed header; the
        // creator reads by these ids, so renumbering either one breaks existing parcels.
        int baseLinkType = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, this.formats);
        SafeParcelWriter.writeBoolean(out, 3, this.enabled);
        SafeParcelWriter.finishObjectHeader(out, baseLinkType);
    }
}
