/*
 * Carries a conditional user property between processes as a SafeParcelable. It holds the app id
 * and origin, the UserAttributeParcel value, the creation time, an active flag, a trigger event
 * name, a trigger timeout, a time to live, and three EventParcels. writeToParcel writes each field
 * under ids 2 to 12, and CREATOR is what Android uses to read instances back. The copy constructor
 * duplicates field references, so the original and the copy share the same UserAttributeParcel and
 * EventParcel objects.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConditionalUserPropertyParcelCreator")
public final class ConditionalUserProperty extends AbstractSafeParcelable {

    /**
     * Android requires this public static field on a Parcelable; what it reads must stay in step
     * with the ids written in writeToParcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new RecordCreator();

    @SafeParcelable.Field(id = 2)
    public String appId;
    @SafeParcelable.Field(id = 3)
    public String origin;
    @SafeParcelable.Field(id = 4)
    public UserAttributeParcel value;
    @SafeParcelable.Field(id = 5)
    public long creationTimestamp;
    @SafeParcelable.Field(id = 6)
    public boolean active;
    @SafeParcelable.Field(id = 7)
    public String triggerEventName;
    /**
     * triggerEvent, timeToLive and expiredEvent are final and set only by the constructors, while
     * the other fields can be reassigned after construction.
     */
    @SafeParcelable.Field(id = 8)
    public final EventParcel triggerEvent;
    @SafeParcelable.Field(id = 9)
    public long triggerTimeout;
    @SafeParcelable.Field(id = 10)
    public EventParcel timedOutEvent;
    @SafeParcelable.Field(id = 11)
    public final long timeToLive;
    @SafeParcelable.Field(id = 12)
    public final EventParcel expiredEvent;

    /**
     * checkNotNull throws on a null argument. Only references are duplicated, so a change made
     * inside a shared value or event object is seen through both properties, whereas reassigning a
     * field affects just one of them.
     */
    public ConditionalUserProperty(ConditionalUserProperty userProperty) {
        Preconditions.checkNotNull(userProperty);
        this.appId = userProperty.appId;
        this.origin = userProperty.origin;
        this.value = userProperty.value;
        this.creationTimestamp = userProperty.creationTimestamp;
        this.active = userProperty.active;
        this.triggerEventName = userProperty.triggerEventName;
        this.triggerEvent = userProperty.triggerEvent;
        this.triggerTimeout = userProperty.triggerTimeout;
        this.timedOutEvent = userProperty.timedOutEvent;
        this.timeToLive = userProperty.timeToLive;
        this.expiredEvent = userProperty.expiredEvent;
    }

    /**
     * The SafeParcelable framework uses this constructor, and each Param id must equal the Field
     * id of the field it fills.
     */
    @SafeParcelable.Constructor
    public ConditionalUserProperty(
            @SafeParcelable.Param(id = 2) String appId,
            @SafeParcelable.Param(id = 3) String origin,
            @SafeParcelable.Param(id = 4) UserAttributeParcel value,
            @SafeParcelable.Param(id = 5) long creationTimestamp,
            @SafeParcelable.Param(id = 6) boolean active,
            @SafeParcelable.Param(id = 7) String triggerEventName,
            @SafeParcelable.Param(id = 8) EventParcel triggerEvent,
            @SafeParcelable.Param(id = 9) long triggerTimeout,
            @SafeParcelable.Param(id = 10) EventParcel timedOutEvent,
            @SafeParcelable.Param(id = 11) long timeToLive,
            @SafeParcelable.Param(id = 12) EventParcel expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
        // later fills in the length written. The false arguments mean a null string or parcelable
        // is left out rather than written as null, so a reader sees that field as absent.
        int startPos = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.appId, false);
        SafeParcelWriter.writeString(parcel, 3, this.origin, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.value, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, startPos);
    }
}
