/*
 * Parcelable holder for an event's parameter Bundle. Reads go straight to the held bundle,
 * iteration is delegated to EventParamsIterator, and writeToParcel stores a copy of the bundle as
 * SafeParcel field 2, which EventParamsCreator reads back.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Iterator;

@SafeParcelable.Class(creator = "EventParamsCreator")
@SafeParcelable.Reserved({1})
public final class EventParams extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
    @SafeParcelable.Field(getter = "z", id = 2)
    public final Bundle bundle;

    @SafeParcelable.Constructor
    public EventParams(@SafeParcelable.Param(id = 2) Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator<String> iterator() {
        return new EventParamsIterator(this);
    }

    // Bundle.getDouble yields 0.0 for a missing key or a non-double value, so this boxed result is
    // never null.
    public final Double getDoubleValue(String str) {
        return this.bundle.getDouble(str);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // A copy is written rather than the held bundle itself, matching how every other reader of
        // the contents works.
        SafeParcelWriter.writeBundle(parcel, 2, this.copyBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    // Returns a new Bundle with the same mappings; adding or removing keys in it leaves the held
    // bundle unchanged, though mutable values are shared.
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    // Bundle.getString yields null for a missing key or a non-string value.
    public final String getStringValue(String str) {
        return this.bundle.getString(str);
    }
}
