/*
 * An immutable SafeParcelable triple of a uri string, a timestamp and an int priority. It is
 * written under field ids 1 to 3 and read back through the TriggerUriCreator held in CREATOR.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "TriggerUriParcelCreator")
public final class TriggerUri extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TriggerUri> CREATOR = new TriggerUriCreator();

    @SafeParcelable.Field(id = 1)
    public final String uri;

    @SafeParcelable.Field(id = 2)
    public final long timestamp;

    @SafeParcelable.Field(id = 3)
    public final int priority;

    @SafeParcelable.Constructor
    public TriggerUri(@SafeParcelable.Param(id = 1) String uri,
                      @SafeParcelable.Param(id = 2) long timestamp,
                      @SafeParcelable.Param(id = 3) int priority) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here is needed by finishObjectHeader, which records the
        // total length written.
        int startPos = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null uri is left out of the parcel instead of being written as null.
        SafeParcelWriter.writeString(parcel, 1, this.uri, false);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 3, this.priority);
        SafeParcelWriter.finishObjectHeader(parcel, startPos);
    }
}
