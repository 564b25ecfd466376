/*
 * Turns IMeasurementService calls into binder transactions on the wrapped IBinder, with the
 * interface descriptor from descriptor() passed to the s0_2 base. Each method gets a fresh request
 * Parcel from i0() and writes its arguments in a fixed order, using u0_2.c for parcelables. It
 * then sends the request under a numeric code: through k0 when nothing is returned, or through j0
 * when a reply Parcel is read and then recycled. Codes and write order must match what the remote
 * side reads, so reordering writes or renumbering breaks the exchange.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.analytics3.AppUtils;

import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.u0_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends s0_2 implements IMeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    /**
     * Interface descriptor given to the base class; it must match the descriptor the service side
     * checks.
     */
    private static String descriptor() {
        int i = AppUtils.getFlagsL();
        return AppUtils.decryptStringC(5, 98, i * 4 % i == 0 ? "" : AppUtils.decryptStringD(103, ""));
    }

    @Override
    public final void storeConfig(AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        u0_2.c(i0, consentParcel);
        // Code 18 sends only the metadata parcel, and no reply data is read.
        k0(18, i0);
    }

    @Override
    public final void clearData(AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        u0_2.c(i0, consentParcel);
        k0(20, i0);
    }

    @Override
    public final List queryEvents(Bundle bundle, AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        // The metadata parcel is written before the bundle here, the reverse of setDefaultParams,
        // and the reply is read as a list of TriggerUri.
        u0_2.c(i0, consentParcel);
        u0_2.c(i0, bundle);
        Parcel j0 = j0(24, i0);
        ArrayList createTypedArrayList = j0.createTypedArrayList(TriggerUri.CREATOR);
        j0.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setDefaultParams(Bundle bundle, AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        u0_2.c(i0, bundle);
        u0_2.c(i0, consentParcel);
        k0(19, i0);
    }

    @Override
    public final ConsentParcel getAppInstanceInfo(AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        u0_2.c(i0, consentParcel);
        Parcel j0 = j0(21, i0);
        // u0_2.a reads the reply through ConsentParcel.CREATOR before the reply parcel is
        // recycled.
        ConsentParcel appInstanceInfo = u0_2.a(j0, ConsentParcel.CREATOR);
        j0.recycle();
        return appInstanceInfo;
    }

    @Override
    public final String getAppId(AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        u0_2.c(i0, consentParcel);
        Parcel j0 = j0(11, i0);
        // The reply carries a single string, read before recycling.
        String readString = j0.readString();
        j0.recycle();
        return readString;
    }

    @Override
    public final void setConditionalProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        u0_2.c(i0, conditionalUserProperty);
        u0_2.c(i0, consentParcel);
        k0(12, i0);
    }

    @Override
    public final void endSession(AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        u0_2.c(i0, consentParcel);
        // endSession (code 4) and beginSession (code 6) send only the metadata parcel.
        k0(4, i0);
    }

    @Override
    public final void logTimedEvent(String str, long j, String str2, String str3) {
        Parcel i0 = i0();
        // The long is written before the three strings, out of parameter order; the write order,
        // not the parameter order, is what the receiving side gets.
        i0.writeLong(j);
        i0.writeString(str);
        i0.writeString(str2);
        i0.writeString(str3);
        k0(10, i0);
    }

    @Override
    public final void beginSession(AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        u0_2.c(i0, consentParcel);
        k0(6, i0);
    }

    @Override
    public final void setUserAttribute(UserAttributeParcel userAttributeParcel, AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        u0_2.c(i0, userAttributeParcel);
        u0_2.c(i0, consentParcel);
        k0(2, i0);
    }

    @Override
    public final void logEvent(EventParcel eventParcel, AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        u0_2.c(i0, eventParcel);
        u0_2.c(i0, consentParcel);
        // Code 1 sends the event followed by the app metadata.
        k0(1, i0);
    }

    @Override
    public final byte[] bundleEvent(EventParcel eventParcel, String str) {
        Parcel i0 = i0();
        u0_2.c(i0, eventParcel);
        i0.writeString(str);
        Parcel j0 = j0(9, i0);
        // The reply is read as a byte array before the reply parcel is recycled.
        byte[] createByteArray = j0.createByteArray();
        j0.recycle();
        return createByteArray;
    }

    @Override
    public final List<ConditionalUserProperty> getConditionalProperties(String str, String str2, AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        i0.writeString(str);
        i0.writeString(str2);
        u0_2.c(i0, consentParcel);
        Parcel j0 = j0(16, i0);
        // Both conditional-property queries build typed lists with
        // ConditionalUserProperty.CREATOR; code 16 sends two strings plus the metadata, code 17
        // three strings.
        ArrayList createTypedArrayList = j0.createTypedArrayList(ConditionalUserProperty.CREATOR);
        j0.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<ConditionalUserProperty> getConditionalPropertiesByOrigin(String str, String str2, String str3) {
        Parcel i0 = i0();
        i0.writeString(str);
        i0.writeString(str2);
        i0.writeString(str3);
        Parcel j0 = j0(17, i0);
        ArrayList createTypedArrayList = j0.createTypedArrayList(ConditionalUserProperty.CREATOR);
        j0.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<UserAttributeParcel> getUserAttributes(String str, String str2, boolean z, AppMetadata2 consentParcel) {
        Parcel i0 = i0();
        i0.writeString(str);
        i0.writeString(str2);
        ClassLoader classLoader = u0_2.a;
        // The boolean is sent as an int, 1 for true and 0 for false.
        i0.writeInt(z ? 1 : 0);
        u0_2.c(i0, consentParcel);
        Parcel j0 = j0(14, i0);
        ArrayList createTypedArrayList = j0.createTypedArrayList(UserAttributeParcel.CREATOR);
        j0.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<UserAttributeParcel> getUserAttributesByOrigin(String str, String str2, String str3, boolean z) {
        Parcel i0 = i0();
        i0.writeString(str);
        i0.writeString(str2);
        i0.writeString(str3);
        ClassLoader classLoader = u0_2.a;
        // Like getUserAttributes, but a third string replaces the metadata and the flag int comes
        // last, under code 15.
        i0.writeInt(z ? 1 : 0);
        Parcel j0 = j0(15, i0);
        ArrayList createTypedArrayList = j0.createTypedArrayList(UserAttributeParcel.CREATOR);
        j0.recycle();
        return createTypedArrayList;
    }
}
