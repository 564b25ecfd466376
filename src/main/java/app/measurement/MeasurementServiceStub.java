/*
 * Server side of a binder interface. i0 receives a transaction code with request and reply
 * parcels, reads that call's arguments in the order the client wrote them, and invokes the
 * matching method on this object cast to MeasurementService. It then writes a no-exception header
 * followed by any result. Every concrete subclass must therefore be a MeasurementService, or each
 * handled code fails with a ClassCastException. Codes with no case, including 3, 8, 22 and 23,
 * return false and are left unhandled here.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.v0_2;

import java.util.List;

public abstract class MeasurementServiceStub extends v0_2 implements IMeasurementService {
    public MeasurementServiceStub() {
        super(app.analytics3.AppUtils.decryptStringD(5, app.analytics3.AppUtils.getFlagsV() * 4 % app.analytics3.AppUtils.getFlagsV() != 0 ? app.format.ResourceUtils.decode(100, "") : ""));
    }

    @Override // com.google.android.gms.internal.measurement.v0_2
    public final boolean i0(int i, Parcel parcel, Parcel parcel2) {
        // z and createTypedArrayList are shared by several cases, and each case assigns them
        // before use, so no value carries over between calls.
        boolean z;
        List createTypedArrayList;
        switch (i) {
            case 1:
                EventParcel event = (EventParcel) u0_2.a(parcel, EventParcel.CREATOR);
                AppMetadata2 appMetadata2 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                ((MeasurementService) this).logEvent(event, appMetadata2);
                // The reply header is written only after the service call returns, so a call that
                // throws never reaches this line.
                parcel2.writeNoException();
                return true;
            case 2:
                UserAttributeParcel userAttributeParcel = (UserAttributeParcel) u0_2.a(parcel, UserAttributeParcel.CREATOR);
                AppMetadata2 appMetadata22 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                ((MeasurementService) this).setUserAttribute(userAttributeParcel, appMetadata22);
                parcel2.writeNoException();
                return true;
            case 4:
                AppMetadata2 appMetadata23 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                ((MeasurementService) this).endSession(appMetadata23);
                parcel2.writeNoException();
                return true;
            case 5:
                EventParcel event2 = (EventParcel) u0_2.a(parcel, EventParcel.CREATOR);
                // These two strings are read directly after the event, in the same order as they
                // are passed on.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                u0_2.d(parcel);
                ((MeasurementService) this).storeEvent(event2, readString, readString2);
                parcel2.writeNoException();
                return true;
            case 6:
                AppMetadata2 appMetadata24 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                ((MeasurementService) this).beginSession(appMetadata24);
                parcel2.writeNoException();
                return true;
            case 7:
                AppMetadata2 appMetadata25 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                // Booleans travel as ints: any nonzero value, for example 1, reads as true, and 0
                // reads as false.
                z = parcel.readInt() != 0;
                u0_2.d(parcel);
                List<UserAttributeParcel> fetchUserProperties = ((MeasurementService) this).fetchUserProperties(appMetadata25, z);
                parcel2.writeNoException();
                // The result list follows the no-exception header in the reply and is written
                // element by element with writeTypedList.
                parcel2.writeTypedList(fetchUserProperties);
                return true;
            case 9:
                EventParcel event3 = (EventParcel) u0_2.a(parcel, EventParcel.CREATOR);
                String readString3 = parcel.readString();
                u0_2.d(parcel);
                // The service result goes back as raw bytes, written after the header with
                // writeByteArray.
                byte[] bundleEvent = ((MeasurementService) this).bundleEvent(event3, readString3);
                parcel2.writeNoException();
                parcel2.writeByteArray(bundleEvent);
                return true;
            case 10:
                // The long is first on the wire but becomes the second argument of logTimedEvent.
                // The reads must stay in wire order even though the call reorders them.
                long readLong = parcel.readLong();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                u0_2.d(parcel);
                ((MeasurementService) this).logTimedEvent(readString4, readLong, readString5, readString6);
                parcel2.writeNoException();
                return true;
            case 11:
                AppMetadata2 appMetadata26 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                String appId = ((MeasurementService) this).getAppId(appMetadata26);
                parcel2.writeNoException();
                parcel2.writeString(appId);
                return true;
            case 12:
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) u0_2.a(parcel, ConditionalUserProperty.CREATOR);
                AppMetadata2 appMetadata27 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                ((MeasurementService) this).setConditionalProperty(conditionalUserProperty, appMetadata27);
                parcel2.writeNoException();
                return true;
            case 13:
                ConditionalUserProperty conditionalUserProperty2 = (ConditionalUserProperty) u0_2.a(parcel, ConditionalUserProperty.CREATOR);
                u0_2.d(parcel);
                MeasurementService measurementService = (MeasurementService) this;
                // Unlike the other cases, this one validates inline: a null property or value, or
                // an empty appId, throws before verifyCaller runs and before anything is queued.
                Preconditions.checkNotNull(conditionalUserProperty2);
                Preconditions.checkNotNull(conditionalUserProperty2.value);
                Preconditions.checkNotEmpty(conditionalUserProperty2.appId);
                // The caller check runs on the binder thread, before the work is handed off.
                measurementService.verifyCaller(conditionalUserProperty2.appId, true);
                // the worker gets its own copy of the property
                ConditionalUserProperty propertyCopy = new ConditionalUserProperty(conditionalUserProperty2);
                // The task runs later on the worker, so the reply below is sent without waiting
                // for it.
                measurementService.runOnWorker(new SwitchTask(measurementService, propertyCopy, 1));
                parcel2.writeNoException();
                return true;
            case 14:
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                ClassLoader classLoader = u0_2.a;
                // Here the boolean sits between the two strings and the metadata, unlike case 7,
                // where the metadata comes first.
                boolean z2 = parcel.readInt() != 0;
                AppMetadata2 appMetadata28 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                createTypedArrayList = ((MeasurementService) this).getUserAttributes(readString7, readString8, z2, appMetadata28);
                parcel2.writeNoException();
                parcel2.writeTypedList(createTypedArrayList);
                return true;
            case 15:
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                ClassLoader classLoader2 = u0_2.a;
                // The flag follows the three strings and reuses z from the shared locals.
                z = parcel.readInt() != 0;
                u0_2.d(parcel);
                createTypedArrayList = ((MeasurementService) this).getUserAttributesByOrigin(readString9, readString10, readString11, z);
                parcel2.writeNoException();
                parcel2.writeTypedList(createTypedArrayList);
                return true;
            case 16:
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                AppMetadata2 appMetadata29 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                createTypedArrayList = ((MeasurementService) this).getConditionalProperties(readString12, readString13, appMetadata29);
                parcel2.writeNoException();
                parcel2.writeTypedList(createTypedArrayList);
                return true;
            case 17:
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                u0_2.d(parcel);
                createTypedArrayList = ((MeasurementService) this).getConditionalPropertiesByOrigin(readString14, readString15, readString16);
                parcel2.writeNoException();
                parcel2.writeTypedList(createTypedArrayList);
                return true;
            case 18:
                AppMetadata2 appMetadata210 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                ((MeasurementService) this).storeConfig(appMetadata210);
                parcel2.writeNoException();
                return true;
            case 19:
                Bundle bundle = (Bundle) u0_2.a(parcel, Bundle.CREATOR);
                AppMetadata2 appMetadata211 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                ((MeasurementService) this).setDefaultParams(bundle, appMetadata211);
                parcel2.writeNoException();
                return true;
            case 20:
                AppMetadata2 appMetadata212 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                ((MeasurementService) this).clearData(appMetadata212);
                parcel2.writeNoException();
                return true;
            case 21:
                AppMetadata2 appMetadata213 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                u0_2.d(parcel);
                ConsentParcel appInstanceInfo = ((MeasurementService) this).getAppInstanceInfo(appMetadata213);
                parcel2.writeNoException();
                // The result may be null, so a leading int signals whether it is present: 0 alone
                // means null, and 1 is followed by the object's fields.
                if (appInstanceInfo == null) {
                    parcel2.writeInt(0);
                    return true;
                }
                parcel2.writeInt(1);
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a
                // return value.
                appInstanceInfo.writeToParcel(parcel2, 1);
                return true;
            case 22:
            case 23:
            default:
                // Returning false reports the code as not handled by this dispatcher.
                return false;
            case 24:
                // The metadata is read before the bundle but passed after it, and swapping these
                // reads would misparse the request.
                AppMetadata2 appMetadata214 = (AppMetadata2) u0_2.a(parcel, AppMetadata2.CREATOR);
                Bundle bundle2 = (Bundle) u0_2.a(parcel, Bundle.CREATOR);
                u0_2.d(parcel);
                createTypedArrayList = ((MeasurementService) this).queryEvents(bundle2, appMetadata214);
                parcel2.writeNoException();
                parcel2.writeTypedList(createTypedArrayList);
                return true;
        }
    }
}
