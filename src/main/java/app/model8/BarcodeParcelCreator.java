/*
 * Rebuilds a BarcodeParcel2 from a safe-parcel with up to fifteen fields. Ids 1 to 6 hold the
 * format, display value, raw value, raw bytes, corner points and value type. Ids 7 to 15 each hold
 * a nested parcelable, from e-mail through driver licence, each read with its own type's CREATOR.
 * Ids outside 1 to 15 are skipped, and absent fields stay null or 0. The collected values go to
 * the constructor in field-id order.
 */
package app.model8;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link BarcodeParcel2} back from the fields its writeToParcel writes. */
public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        int valueType = 0;
        EmailMessage email = null;
        PhoneParcel phone = null;
        SmsParcel sms = null;
        WifiParcel wifi = null;
        UrlBookmark url = null;
        GeoPoint geoPoint = null;
        CalendarEvent2 calendarEvent = null;
        ContactInfo contactInfo = null;
        DriverLicense driverLicense = null;
        // A field written twice is read twice, and the later value replaces the earlier one.
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    displayValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    rawBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    // Corner points are rebuilt one by one through the platform's Point.CREATOR.
                    cornerPoints = (Point[]) SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    // Nested objects are read through each type's own CREATOR, so a change to a
                    // nested type's fields is handled by that creator, not here.
                    email = (EmailMessage) SafeParcelReader.createParcelable(parcel, header, EmailMessage.CREATOR);
                    break;
                case 8:
                    phone = (PhoneParcel) SafeParcelReader.createParcelable(parcel, header, PhoneParcel.CREATOR);
                    break;
                case 9:
                    sms = (SmsParcel) SafeParcelReader.createParcelable(parcel, header, SmsParcel.CREATOR);
                    break;
                case 10:
                    wifi = (WifiParcel) SafeParcelReader.createParcelable(parcel, header, WifiParcel.CREATOR);
                    break;
                case 11:
                    url = (UrlBookmark) SafeParcelReader.createParcelable(parcel, header, UrlBookmark.CREATOR);
                    break;
                case 12:
                    geoPoint = (GeoPoint) SafeParcelReader.createParcelable(parcel, header, GeoPoint.CREATOR);
                    break;
                case 13:
                    calendarEvent = (CalendarEvent2) SafeParcelReader.createParcelable(parcel, header, CalendarEvent2.CREATOR);
                    break;
                case 14:
                    contactInfo = (ContactInfo) SafeParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR);
                    break;
                case 15:
                    driverLicense = (DriverLicense) SafeParcelReader.createParcelable(parcel, header, DriverLicense.CREATOR);
                    break;
                // Skipping unknown ids lets a parcel with extra fields still be read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // The argument order must follow the constructor: format, displayValue, rawValue,
        // rawBytes, cornerPoints and valueType, then the nine nested objects of ids 7 to 15.
        // Swapping two arguments of the same type would still compile but would mix up the fields.
        return new BarcodeParcel2(format, displayValue, rawValue, rawBytes, cornerPoints, valueType, email, phone, sms, wifi, url, geoPoint, calendarEvent, contactInfo, driverLicense);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BarcodeParcel2[size];
    }
}
