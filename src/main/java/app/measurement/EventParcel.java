/*
 * Parcelable event made of a name, a parameter object, an origin and a timestamp. It is written
 * with SafeParcelWriter under field ids 2 to 5, with id 1 reserved. The copy constructor reuses
 * another event's name, params and origin with a new timestamp. The annotated constructor is the
 * one the SafeParcelable creator calls when reading. toString joins origin, name and params with
 * AppUtils separator strings.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import actions.AppUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import strings.StringHelper;

@SafeParcelable.Class(creator = "EventParcelCreator")
@SafeParcelable.Reserved(1)
public final class EventParcel extends AbstractSafeParcelable {

    /**
     * Rebuilds instances from a parcel, so it must read the same field ids that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();

    @SafeParcelable.Field(id = 2)
    public final String name;

    @SafeParcelable.Field(id = 3)
    public final EventParams params;

    @SafeParcelable.Field(id = 4)
    public final String origin;

    @SafeParcelable.Field(id = 5)
    public final long timestamp;

    /**
     * params is assigned by reference, so both events share one EventParams object; a null source
     * throws.
     */
    public EventParcel(EventParcel other, long timestamp) {
        Preconditions.checkNotNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.timestamp = timestamp;
    }

    @SafeParcelable.Constructor
    public EventParcel(@SafeParcelable.Param(id = 2) String name, @SafeParcelable.Param(id = 3) EventParams params,
            @SafeParcelable.Param(id = 4) String origin, @SafeParcelable.Param(id = 5) long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // String.valueOf makes a null params print as "null".
        String valueOf = String.valueOf(params);
        int seed1 = AppUtils.seed();
        StringBuilder sb = new StringBuilder(AppUtils.xorStringShifted(3, 87,
                seed1 * 4 % seed1 != 0 ? AppUtils.xorStringShifted(57, 114, "") : ""));
        sb.append(origin);
        int seed2 = AppUtils.seed();
        sb.append(AppUtils.xorStringShifted(1, 74,
                seed2 * 4 % seed2 == 0 ? "" : StringHelper.decodeChunk(60, 1, "")));
        sb.append(name);
        int seed3 = AppUtils.seed();
        sb.append(AppUtils.xorStringShifted(2, 28,
                seed3 * 2 % seed3 != 0 ? StringHelper.decodeChunk(41, 94, "") : ""));
        sb.append(valueOf);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves a size slot that finishObjectHeader fills in at headerPos, so
        // every field write must sit between the two calls. The false flags skip a null name,
        // params or origin instead of writing an explicit null.
        int headerPos = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, this.name, false);
        SafeParcelWriter.writeParcelable(out, 3, this.params, flags, false);
        SafeParcelWriter.writeString(out, 4, this.origin, false);
        SafeParcelWriter.writeLong(out, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
