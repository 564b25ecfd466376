/*
 * A parcelable line-end cap made of an integer type, an optional bitmap wrapper and an optional
 * reference width. The constructor checks these together, and equals and hashCode use all three
 * fields. writeToParcel writes fields 2 to 4 in SafeParcel format and sends the wrapper as its
 * remote binder, not as a parcelable object.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.analytics3.AppUtils;

import app.remote.RemoteObject;

import app.script.DuktapeBridgeRegistry;

import app.util.ScanHelper;

@SafeParcelable.Class(creator = "CapCreator")
@SafeParcelable.Reserved({1})
public class Cap extends AbstractSafeParcelable {
    // Static Parcelable.Creator, as the Parcelable contract requires, used when a Cap is read back
    // from a parcel.
    public static final Parcelable.Creator<Cap> CREATOR = new EntryFields();
    @SafeParcelable.Field(getter = "getType", id = 2)
    public final int type;
    @SafeParcelable.Field(getter = "getWrappedBitmapDescriptorImplBinder", id = 3, type = "android.os.IBinder")
    public final DuktapeBridgeRegistry wrappedBitmapDescriptor;
    @SafeParcelable.Field(getter = "getBitmapRefWidth", id = 4)
    public final Float bitmapRefWidth;

    public Cap(int type, DuktapeBridgeRegistry duktape, Float refWidth) {
        // A width counts only when it is present and strictly positive, so null or 0.0f fails and
        // 2.5f passes.
        boolean hasValidRefWidth = refWidth != null && refWidth > 0.0f;
        // isCustom is true for every type other than 3, so only type 3 must carry both a wrapper
        // and a valid width.
        boolean isCustom = type != 3;
        boolean hasDuktape = duktape != null;
        int fv2 = AppUtils.getFlagsV();
        // Throws IllegalArgumentException when type is 3 and the wrapper is null or the width is
        // invalid. The message is formatted with the type, the wrapper and the width.
        Preconditions.checkArgument(isCustom || (hasDuktape && hasValidRefWidth),
                String.format(AppUtils.decryptStringD(3, (fv2 * 2) % fv2 == 0 ? "" : ScanHelper.xorWithKey("", 91, 12)), new Object[]{Integer.valueOf(type), duktape, refWidth}));
        this.type = type;
        this.wrappedBitmapDescriptor = duktape;
        this.bitmapRefWidth = refWidth;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cap)) {
            return false;
        }
        Cap cap = (Cap) other;
        // The wrapper and the boxed width are compared with Objects.equal, so two null wrappers or
        // two null widths count as equal.
        return this.type == cap.type && Objects.equal(this.wrappedBitmapDescriptor, cap.wrappedBitmapDescriptor) && Objects.equal(this.bitmapRefWidth, cap.bitmapRefWidth);
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps equal caps at equal hash
        // codes.
        return Objects.hashCode(Integer.valueOf(this.type), this.wrappedBitmapDescriptor, this.bitmapRefWidth);
    }

    public String toString() {
        int fv6 = app.actions.AppUtils.fallbackValue();
        return new StringBuilder(23).append(app.actions.AppUtils.xorStringShifted(5, 95, (fv6 * 3) % fv6 != 0 ? AppUtils.decryptStringC(126, 52, "") : "")).append(this.type).append("").toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves space for the object's length, and finishObjectHeader fills
        // it in once all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        DuktapeBridgeRegistry duktape = this.wrappedBitmapDescriptor;
        // The wrapper's engine is cast to RemoteObject to get its binder. With writeNullIfNull
        // false, a null wrapper leaves field 3 out of the stream.
        SafeParcelWriter.writeIBinder(parcel, 3, duktape == null ? null : ((RemoteObject) duktape.engine).asBinder(), false);
        // A null width likewise leaves field 4 out.
        SafeParcelWriter.writeFloatObject(parcel, 4, this.bitmapRefWidth, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
