/*
 * A parcelable value with a debug-collection flag and two timestamps. writeToParcel writes it with
 * SafeParcelWriter under ids 1 (flag), 2 (eventTimeMillis) and 3 (elapsedRealtimeMillis), and
 * CollectForDebugEventCreator reads it back through CREATOR. equals and hashCode both use all
 * three fields, so two events match only when the flag and both times agree.
 */
package clearcut.log;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.measurement.c1;

import analytics.AnalyticsUtils;

import app.format.ResourceUtils;

import app.util.ScanHelper;

@SafeParcelable.Class(creator = "CollectForDebugParcelableCreator")
public final class CollectForDebugEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CollectForDebugEvent> CREATOR = new CollectForDebugEventCreator();

    /**
     * The parameters come in the order flag, elapsed time, event time, which is not the id order;
     * callers passing values by position must keep to this order or the two times end up swapped.
     */
    @SafeParcelable.Constructor
    public CollectForDebugEvent(@SafeParcelable.Param(id = 1) boolean collectForDebug, @SafeParcelable.Param(id = 3) long elapsedRealtimeMillis, @SafeParcelable.Param(id = 2) long eventTimeMillis) {
        this.collectForDebug = collectForDebug;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.eventTimeMillis = eventTimeMillis;
    }

    /**
     * If id 1 is missing from the parcel, the generated reader is expected to use false.
     */
    @SafeParcelable.Field(defaultValue = "false", id = 1)
    public final boolean collectForDebug;

    @SafeParcelable.Field(id = 3)
    public final long elapsedRealtimeMillis;

    @SafeParcelable.Field(id = 2)
    public final long eventTimeMillis;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CollectForDebugEvent) {
            CollectForDebugEvent collectForDebugEvent = (CollectForDebugEvent) obj;
            return (this.collectForDebug == collectForDebugEvent.collectForDebug && this.elapsedRealtimeMillis == collectForDebugEvent.elapsedRealtimeMillis && this.eventTimeMillis == collectForDebugEvent.eventTimeMillis);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The primitives are boxed so that Objects.hashCode can combine all three fields, in the
        // same order equals compares them.
        return Objects.hashCode(Boolean.valueOf(this.collectForDebug), Long.valueOf(this.elapsedRealtimeMillis), Long.valueOf(this.eventTimeMillis));
    }

    @Override
    public final String toString() {
        int flags;
        // Builds a labeled text form: a label from AnalyticsUtils, then the flag, then labels with
        // the elapsed time and the event time.
        StringBuilder builder = new StringBuilder(AnalyticsUtils.decryptStringC(5, 105,
            (flags = AnalyticsUtils.getFlagsL()) * 4 % flags == 0 ? "" : ScanHelper.xorWithKey("", 40, 80)
        )).append(this.collectForDebug);
        int flags1 = AnalyticsUtils.getFlagsL();
        builder.append(AnalyticsUtils.decryptStringC(3, 91,
            flags1 * 3 % flags1 != 0 ? c1.v(64, 72, "") : ""
        )).append(this.elapsedRealtimeMillis);
        int flags2 = AnalyticsUtils.getFlagsL();
        return builder.append(AnalyticsUtils.decryptStringC(2, 8,
            flags2 * 4 % flags2 != 0 ? ResourceUtils.decode(81, "") : ""
        )).append(this.eventTimeMillis).append("").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int dataPos) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to fill in
        // the object's length, so every write must sit between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.collectForDebug);
        // Fields are written in id order 1, 2, 3, whatever order they are declared in; the reader
        // matches them by id, not by position.
        SafeParcelWriter.writeLong(parcel, 2, this.eventTimeMillis);
        SafeParcelWriter.writeLong(parcel, 3, this.elapsedRealtimeMillis);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
