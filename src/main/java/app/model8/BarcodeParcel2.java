/*
 * Holds one detected barcode as an immutable safe-parcelable record: a format code, display and
 * raw text, raw bytes, corner points, a value-type code and nine typed payload slots. The
 * annotated constructor takes every field by its numeric id, and writeToParcel writes the same ids
 * inside one object header so the creator can rebuild the object. The ids, not the declaration
 * order of the fields, fix the layout on the wire, so each id must agree between the field, the
 * constructor parameter and the write call.
 */
package app.model8;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The creator name given here must match the class assigned to CREATOR below.
 */
@SafeParcelable.Class(creator = "BarcodeParcelCreator")
public final class BarcodeParcel2 extends AbstractSafeParcelable {
    /**
     * The Parcelable framework finds this public static field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<BarcodeParcel2> CREATOR = new BarcodeParcelCreator();
    /**
     * Fields are declared in an order unrelated to their ids; id 13 here is written thirteenth in
     * writeToParcel, not first.
     */
    @SafeParcelable.Field(getter = "getCalendarEventParcel", id = 13)
    public final CalendarEvent2 calendarEventParcel;
    @SafeParcelable.Field(getter = "getContactInfoParcel", id = 14)
    public final ContactInfo contactInfoParcel;
    /**
     * Written as a typed array, so each Point is flattened through its own Parcelable
     * implementation.
     */
    @SafeParcelable.Field(getter = "getCornerPoints", id = 5)
    public final Point[] cornerPoints;
    @SafeParcelable.Field(getter = "getDisplayValue", id = 2)
    public final String displayValue;
    @SafeParcelable.Field(getter = "getDriverLicenseParcel", id = 15)
    public final DriverLicense driverLicenseParcel;
    @SafeParcelable.Field(getter = "getEmailParcel", id = 7)
    public final EmailMessage emailParcel;
    /**
     * Id 1, the first value written, is a plain int and is always present in the output, even when
     * it is zero.
     */
    @SafeParcelable.Field(getter = "getFormat", id = 1)
    public final int format;
    @SafeParcelable.Field(getter = "getGeoPointParcel", id = 12)
    public final GeoPoint geoPointParcel;
    @SafeParcelable.Field(getter = "getPhoneParcel", id = 8)
    public final PhoneParcel phoneParcel;
    @SafeParcelable.Field(getter = "getRawBytes", id = 4)
    public final byte[] rawBytes;
    @SafeParcelable.Field(getter = "getRawValue", id = 3)
    public final String rawValue;
    @SafeParcelable.Field(getter = "getSmsParcel", id = 9)
    public final SmsParcel smsParcel;
    @SafeParcelable.Field(getter = "getUrlBookmarkParcel", id = 11)
    public final UrlBookmark urlBookmarkParcel;
    /**
     * Like format, this int is always written, while the object fields that follow are dropped
     * when null.
     */
    @SafeParcelable.Field(getter = "getValueType", id = 6)
    public final int valueType;
    @SafeParcelable.Field(getter = "getWiFiParcel", id = 10)
    public final WifiParcel wifiParcel;

    /**
     * The constructor stores each argument as given, with no checks or defaulting, so any payload
     * slot may be null.
     */
    @SafeParcelable.Constructor
    public BarcodeParcel2(@SafeParcelable.Param(id = 1) int format, @SafeParcelable.Param(id = 2) String displayValue, @SafeParcelable.Param(id = 3) String rawValue, @SafeParcelable.Param(id = 4) byte[] rawBytes, @SafeParcelable.Param(id = 5) Point[] cornerPoints, @SafeParcelable.Param(id = 6) int valueType, @SafeParcelable.Param(id = 7) EmailMessage emailMessage, @SafeParcelable.Param(id = 8) PhoneParcel phoneParcel, @SafeParcelable.Param(id = 9) SmsParcel smsParcel, @SafeParcelable.Param(id = 10) WifiParcel wifiParcel, @SafeParcelable.Param(id = 11) UrlBookmark urlBookmark, @SafeParcelable.Param(id = 12) GeoPoint geoPoint, @SafeParcelable.Param(id = 13) CalendarEvent2 calendarEvent, @SafeParcelable.Param(id = 14) ContactInfo contactInfo, @SafeParcelable.Param(id = 15) DriverLicense driverLicense) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawValue = rawValue;
        // The array references are kept as passed; final fixes the reference, so a caller that
        // later changes the array's contents changes this object too.
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        // Parameter names differ from field names here and below (emailMessage becomes
        // emailParcel); the annotation ids are what pair them.
        this.emailParcel = emailMessage;
        this.phoneParcel = phoneParcel;
        this.smsParcel = smsParcel;
        this.wifiParcel = wifiParcel;
        this.urlBookmarkParcel = urlBookmark;
        this.geoPointParcel = geoPoint;
        this.calendarEventParcel = calendarEvent;
        this.contactInfoParcel = contactInfo;
        this.driverLicenseParcel = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to fill in
        // the total size, so every field write must sit between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.format);
        // With the last argument false, a null string writes nothing at all for that id, and the
        // reader leaves the field at its default.
        SafeParcelWriter.writeString(parcel, 2, this.displayValue, false);
        SafeParcelWriter.writeString(parcel, 3, this.rawValue, false);
        SafeParcelWriter.writeByteArray(parcel, 4, this.rawBytes, false);
        // The flags value i is passed down so each Point is written with the same flags as this
        // object.
        SafeParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, i, false);
        SafeParcelWriter.writeInt(parcel, 6, this.valueType);
        // Each payload object is written as a nested parcelable under its own id; null slots are
        // left out of the stream.
        SafeParcelWriter.writeParcelable(parcel, 7, this.emailParcel, i, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.phoneParcel, i, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.smsParcel, i, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.wifiParcel, i, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.urlBookmarkParcel, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.geoPointParcel, i, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.calendarEventParcel, i, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.contactInfoParcel, i, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.driverLicenseParcel, i, false);
        // Back-fills the object's length, which lets a reader find where this object ends and skip
        // ids it does not know.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
