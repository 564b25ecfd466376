/*
 * Rebuilds a ConditionalUserProperty from a safe-parcel Parcel. It reads tagged fields, in
 * whatever order they were written, up to the object's declared end, then passes them to the
 * constructor. A field missing from the parcel keeps its null, 0 or false default. Unknown field
 * ids are skipped, so a parcel carrying extra fields can still be read.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String origin = null;
        String conditionalUserProperty = null;
        UserAttributeParcel value = null;
        long creationTimestamp = 0;
        String name = null;
        EventParcel triggerEvent = null;
        long triggerTimeout = 0;
        EventParcel timedOutEvent = null;
        long timeToLive = 0;
        EventParcel triggeredEvent = null;
        boolean active = false;
        // validateObjectHeader returns the end position of this object's data, and the loop stops
        // there.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < header) {
            int field = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 12 map onto the locals declared above, and each id is read by the
            // SafeParcelReader method that matches its type.
            switch (SafeParcelReader.getFieldId(field)) {
                case 2:
                    origin = SafeParcelReader.createString(parcel, field);
                    break;
                case 3:
                    conditionalUserProperty = SafeParcelReader.createString(parcel, field);
                    break;
                case 4:
                    value = SafeParcelReader.createParcelable(parcel, field, UserAttributeParcel.CREATOR);
                    break;
                case 5:
                    creationTimestamp = SafeParcelReader.readLong(parcel, field);
                    break;
                case 6:
                    // Id 6 is read here, but active is passed to the constructor right after
                    // creationTimestamp, so argument order does not follow id order.
                    active = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 7:
                    name = SafeParcelReader.createString(parcel, field);
                    break;
                case 8:
                    triggerEvent = SafeParcelReader.createParcelable(parcel, field, EventParcel.CREATOR);
                    break;
                case 9:
                    triggerTimeout = SafeParcelReader.readLong(parcel, field);
                    break;
                case 10:
                    timedOutEvent = SafeParcelReader.createParcelable(parcel, field, EventParcel.CREATOR);
                    break;
                case 11:
                    timeToLive = SafeParcelReader.readLong(parcel, field);
                    break;
                case 12:
                    triggeredEvent = SafeParcelReader.createParcelable(parcel, field, EventParcel.CREATOR);
                    break;
                default:
                    // Skipping by the field's encoded size keeps the read position aligned for the
                    // next header.
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        // Fails if the read position does not end exactly at the declared end, which catches a
        // field that overran the object's data.
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new ConditionalUserProperty(origin, conditionalUserProperty, value, creationTimestamp, active, name, triggerEvent, triggerTimeout, timedOutEvent, timeToLive, triggeredEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConditionalUserProperty[size];
    }
}
