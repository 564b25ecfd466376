/*
 * Rebuilds a BarcodeParcel from a parcel in SafeParcelable format. createFromParcel reads the
 * object header to find where the object ends. It then reads one field header at a time,
 * dispatches on the field's id and stores each value in a local. Once the end is reached, all the
 * locals go to the BarcodeParcel constructor. newArray supplies typed arrays for the
 * Parcelable.Creator contract.
 */
package app.model8;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These locals hold the defaults used when a field id is absent: 0, 0.0, false or null.
        double d = 0.0;
        String str = null;
        String str2 = null;
        SmsMessage smsParcel = null;
        EmailParcel emailParcel = null;
        UrlBookmark2 urlBookmark2 = null;
        int createInt = 0;
        PhoneInfo phoneInfo = null;
        CalendarEvent calendarEvent = null;
        BarcodeResult barcodeResult = null;
        WifiCredential wifiCredential = null;
        DriverLicenseParcel driverLicenseParcel = null;
        Point[] pointArr = null;
        GeoPoint2 geoPoint2 = null;
        int defaultValue2 = 0;
        boolean flag = false;
        byte[] rawBytes = null;
        // Returns the position where this object's data ends; the loop reads only up to that
        // position.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    createInt = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    defaultValue2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    // Each element of the Point array is rebuilt with the platform's
                    // Point.CREATOR.
                    pointArr = SafeParcelReader.createTypedArray(parcel, readHeader, Point.CREATOR);
                    break;
                case 7:
                    // Nested values are decoded by the CREATOR objects of their own types, so a
                    // format change in one of those types also affects this reader.
                    emailParcel = SafeParcelReader.createParcelable(parcel, readHeader, EmailParcel.CREATOR);
                    break;
                case 8:
                    phoneInfo = SafeParcelReader.createParcelable(parcel, readHeader, PhoneInfo.CREATOR);
                    break;
                case 9:
                    smsParcel = SafeParcelReader.createParcelable(parcel, readHeader, SmsMessage.CREATOR);
                    break;
                case 10:
                    wifiCredential = SafeParcelReader.createParcelable(parcel, readHeader, WifiCredential.CREATOR);
                    break;
                case 11:
                    urlBookmark2 = SafeParcelReader.createParcelable(parcel, readHeader, UrlBookmark2.CREATOR);
                    break;
                case 12:
                    geoPoint2 = SafeParcelReader.createParcelable(parcel, readHeader, GeoPoint2.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, readHeader, CalendarEvent.CREATOR);
                    break;
                case 14:
                    barcodeResult = SafeParcelReader.createParcelable(parcel, readHeader, BarcodeResult.CREATOR);
                    break;
                case 15:
                    driverLicenseParcel = SafeParcelReader.createParcelable(parcel, readHeader, DriverLicenseParcel.CREATOR);
                    break;
                case 16:
                    rawBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 17:
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 18:
                    d = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                // Unknown ids, including id 1, are skipped by their declared length, so a parcel
                // that carries extra fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow field-id order, 2 through 18.
        return new BarcodeParcel(createInt, str, str2, defaultValue2, pointArr, emailParcel, phoneInfo, smsParcel, wifiCredential, urlBookmark2, geoPoint2, calendarEvent, barcodeResult, driverLicenseParcel, rawBytes, flag, d);
    }

    @Override
    public final Object[] newArray(int i) {
        // Every slot of the new array starts null.
        return new BarcodeParcel[i];
    }
}
