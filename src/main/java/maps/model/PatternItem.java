/*
 * A parcelable element of a line pattern: an integer type and an optional length. The constructor
 * rejects combinations that fail its length rule. equals and hashCode cover both fields, and
 * writeToParcel writes them as SafeParcel fields 2 and 3.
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

import app.util.ScanHelper;

@SafeParcelable.Class(creator = "PatternItemCreator")
@SafeParcelable.Reserved({1})
public final class PatternItem extends AbstractSafeParcelable {
    // Static Parcelable.Creator that the Parcelable contract needs for reading instances back.
    public static final Parcelable.Creator<PatternItem> CREATOR = new ServiceLocator();
    @SafeParcelable.Field(getter = "getType", id = 2)
    public final int type;
    @SafeParcelable.Field(getter = "getLength", id = 3)
    public final Float length;

    @SafeParcelable.Constructor
    public PatternItem(@SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 3) Float length) {
        boolean z = false;
        // Valid when type is 1, or when a length is present and not negative. So type 0 with 10f
        // passes, type 0 with -1f or null fails, and type 1 with null passes.
        if (type == 1 || (length != null && length.floatValue() >= 0.0f)) {
            z = true;
        }
        // String.valueOf turns a null length into the text "null", so the message can always be
        // built.
        String lengthString = String.valueOf(length);
        int cc2 = ScanHelper.getCodeC();
        // The message is built before the check whether it will be needed or not. The capacity
        // passed to StringBuilder only sets its starting size.
        StringBuilder message = new StringBuilder(lengthString.length() + 45).append(ScanHelper.xorWithKey((cc2 * 2) % cc2 != 0 ? ScanHelper.xorTransform(1, "") : "", 47, 2)).append(type);
        int cc3 = ScanHelper.getCodeC();
        // Throws IllegalArgumentException with the message that includes the type and the length
        // when the rule above fails.
        Preconditions.checkArgument(z, message.append(ScanHelper.xorWithKey((cc3 * 2) % cc3 == 0 ? "" : AppUtils.decryptStringD(113, ""), 85, 2)).append(lengthString).toString());
        this.type = type;
        this.length = length;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatternItem)) {
            return false;
        }
        PatternItem patternItem = (PatternItem) other;
        // Lengths are compared with Objects.equal, so two null lengths are equal.
        return this.type == patternItem.type && Objects.equal(this.length, patternItem.length);
    }

    public final int hashCode() {
        // Hashes the same two fields that equals uses.
        return Objects.hashCode(Integer.valueOf(this.type), this.length);
    }

    public final String toString() {
        // The text form contains the type and the length, where a null length shows as "null".
        String lengthString = String.valueOf(this.length);
        int flagsL = AppUtils.getFlagsL();
        StringBuilder builder = new StringBuilder(lengthString.length() + 39).append(AppUtils.decryptStringC(5, 51, (flagsL * 4) % flagsL != 0 ? AppUtils.decryptStringC(29, 5, "") : "")).append(this.type);
        int flagsL2 = AppUtils.getFlagsL();
        return builder.append(AppUtils.decryptStringC(2, 77, (flagsL2 * 5) % flagsL2 == 0 ? "" : ScanHelper.xorWithKey("", 46, 57))).append(lengthString).append("").toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        // With writeNullIfNull false, a null length leaves field 3 out, and the type is always
        // written.
        SafeParcelWriter.writeFloatObject(parcel, 3, this.length, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
