/*
 * Carries a user attribute across a Parcel: its name, timestamp, origin and a value held in one of
 * three typed fields. The SafeParcelable-annotated constructor takes field ids 1 to 8, which
 * writeToParcel emits in the same order. The other public constructors set type 2 and place the
 * value by its runtime class, and getValue reads it back by a fixed precedence.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import codec.CharDecoder;
import tools.TextCodec;

@SafeParcelable.Class(creator = "UserAttributeParcelCreator")
public final class UserAttributeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new UserAttributeCreator();

    /**
     * 2 for objects built through the value constructors; 1 selects float handling in the
     * annotated constructor.
     */
    @SafeParcelable.Field(id = 1)
    public final int type;

    @SafeParcelable.Field(id = 2)
    public final String name;

    @SafeParcelable.Field(id = 3)
    public final long timestamp;

    @SafeParcelable.Field(id = 4)
    public final Long longValue;

    @SafeParcelable.Field(id = 6)
    public final String stringValue;

    @SafeParcelable.Field(id = 7)
    public final String origin;

    @SafeParcelable.Field(id = 8)
    public final Double doubleValue;

    /**
     * Type 1 converts floatValue to double and ignores the doubleValue argument; other types
     * ignore floatValue. Example: type 1 with floatValue 1.5f yields doubleValue 1.5, and a null
     * floatValue yields null.
     */
    @SafeParcelable.Constructor
    public UserAttributeParcel(@SafeParcelable.Param(id = 1) int type, @SafeParcelable.Param(id = 2) String name, @SafeParcelable.Param(id = 3) long timestamp, @SafeParcelable.Param(id = 4) Long longValue, @SafeParcelable.Param(id = 5) Float floatValue, @SafeParcelable.Param(id = 6) String stringValue, @SafeParcelable.Param(id = 7) String origin, @SafeParcelable.Param(id = 8) Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserAttributeParcel(AttributeRecord record) {
        // Passes record.appId as the attribute name.
        this(record.appId, record.origin, record.timestamp, record.value);
    }

    public UserAttributeParcel(String name, String origin, long timestamp, Object value) {
        // An empty or null name throws before any field is set.
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else {
            // Only Long, String and Double are accepted; an Integer such as 5 is not a Long and
            // falls through to the IllegalArgumentException.
            if (value instanceof Long) {
                this.longValue = (Long) value;
                this.doubleValue = null;
                this.stringValue = null;
                return;
            }
            if (value instanceof String) {
                this.longValue = null;
                this.doubleValue = null;
                this.stringValue = (String) value;
            } else {
                if (value instanceof Double) {
                    this.longValue = null;
                    this.doubleValue = (Double) value;
                    this.stringValue = null;
                    return;
                }
                int i;
                throw new IllegalArgumentException(CharDecoder.decode(61, 5, (i = CharDecoder.seed()) * 4 % i != 0 ? TextCodec.decode(103, "") : ""));
            }
        }
    }

    /**
     * Precedence is long, then double, then string, with null when none is set; the value
     * constructors set at most one of them.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header offset returned here must be passed to finishObjectHeader to close the
        // object.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeLong(parcel, 3, this.timestamp);
        // With writeNull false, a null value is left out of the parcel rather than written as
        // null.
        SafeParcelWriter.writeLongObject(parcel, 4, this.longValue, false);
        // Field 5 is always written with no value; a double travels in field 8 instead.
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, this.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, this.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, this.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
