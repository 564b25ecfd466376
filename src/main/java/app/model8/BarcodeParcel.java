/*
 * Carries one detected barcode across a binder call as a SafeParcelable record. The record holds
 * format and value-type codes, raw and display text, corner points, optional typed payloads, raw
 * bytes, a flag and a confidence score. writeToParcel writes each field under the id from its
 * Field annotation, and CREATOR rebuilds records through the annotated constructor. The ids in the
 * Field annotations, the constructor parameters and the writer calls must therefore match one to
 * one. BarcodeServiceProxy.scanBarcodes uses CREATOR to turn a service reply into an array of
 * these records.
 */
package app.model8;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Id 1 is reserved, so no field may use it and the numbering starts at 2; reusing it would clash
 * with readers that skip that id.
 */
@SafeParcelable.Class(creator = "BarcodeCreator")
@SafeParcelable.Reserved({1})
public final class BarcodeParcel extends AbstractSafeParcelable {
    // BarcodeServiceProxy passes this creator to Parcel.createTypedArray to read every element of
    // a reply.
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new RecordCreator();

    @SafeParcelable.Field(id = 2)
    public int format;

    @SafeParcelable.Field(id = 3)
    public String rawValue;

    @SafeParcelable.Field(id = 4)
    public String displayValue;

    @SafeParcelable.Field(id = 5)
    public int valueType;

    // Written as a typed array of Point under id 6; a null array is left out of the parcel,
    // because writeNull is false.
    @SafeParcelable.Field(id = 6)
    public Point[] cornerPoints;

    @SafeParcelable.Field(id = 7)
    public EmailParcel email;

    @SafeParcelable.Field(id = 8)
    public PhoneInfo phone;

    @SafeParcelable.Field(id = 9)
    public SmsMessage sms;

    @SafeParcelable.Field(id = 10)
    public WifiCredential wifi;

    @SafeParcelable.Field(id = 11)
    public UrlBookmark2 url;

    @SafeParcelable.Field(id = 12)
    public GeoPoint2 geoPoint;

    @SafeParcelable.Field(id = 13)
    public CalendarEvent calendarEvent;

    @SafeParcelable.Field(id = 14)
    public BarcodeResult contactInfo;

    @SafeParcelable.Field(id = 15)
    public DriverLicenseParcel driverLicense;

    @SafeParcelable.Field(id = 16)
    public byte[] rawBytes;

    @SafeParcelable.Field(id = 17)
    public boolean isRawFlag;

    @SafeParcelable.Field(id = 18)
    public double confidence;

    // Leaves every reference null, the numbers at zero and the flag false.
    public BarcodeParcel() {
    }

    // The creator calls this constructor with the values it read for each id. The assignments
    // touch only independent fields, so their order does not matter.
    @SafeParcelable.Constructor
    public BarcodeParcel(@SafeParcelable.Param(id = 2) int format, @SafeParcelable.Param(id = 3) String rawValue, @SafeParcelable.Param(id = 4) String displayValue, @SafeParcelable.Param(id = 5) int valueType, @SafeParcelable.Param(id = 6) Point[] cornerPoints, @SafeParcelable.Param(id = 7) EmailParcel email, @SafeParcelable.Param(id = 8) PhoneInfo phone, @SafeParcelable.Param(id = 9) SmsMessage sms, @SafeParcelable.Param(id = 10) WifiCredential wifi, @SafeParcelable.Param(id = 11) UrlBookmark2 url, @SafeParcelable.Param(id = 12) GeoPoint2 geoPoint, @SafeParcelable.Param(id = 13) CalendarEvent calendarEvent, @SafeParcelable.Param(id = 14) BarcodeResult contactInfo, @SafeParcelable.Param(id = 15) DriverLicenseParcel driverLicense, @SafeParcelable.Param(id = 16) byte[] rawBytes, @SafeParcelable.Param(id = 17) boolean isRawFlag, @SafeParcelable.Param(id = 18) double confidence) {
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.displayValue = displayValue;
        this.valueType = valueType;
        this.cornerPoints = cornerPoints;
        this.isRawFlag = isRawFlag;
        this.confidence = confidence;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot that finishObjectHeader fills in at the end, so
        // every field write must sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.format);
        // With writeNull false, a null string is left out of the parcel instead of being written
        // as an explicit null.
        SafeParcelWriter.writeString(parcel, 3, this.rawValue, false);
        SafeParcelWriter.writeString(parcel, 4, this.displayValue, false);
        SafeParcelWriter.writeInt(parcel, 5, this.valueType);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.cornerPoints, flags, false);
        // Each nested parcelable writes itself under its own id with the same flags; null payloads
        // are left out in the same way as null strings.
        SafeParcelWriter.writeParcelable(parcel, 7, this.email, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.phone, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.sms, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.wifi, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.url, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.geoPoint, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 16, this.rawBytes, false);
        SafeParcelWriter.writeBoolean(parcel, 17, this.isRawFlag);
        SafeParcelWriter.writeDouble(parcel, 18, this.confidence);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
