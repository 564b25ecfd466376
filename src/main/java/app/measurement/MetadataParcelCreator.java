/*
 * Rebuilds an AppMetadata2 from a Parcel in SafeParcel format. The loop reads one field header at
 * a time, stores the value into the local matching its field id and skips ids it does not know;
 * once the read position reaches the object's end it passes every local to the AppMetadata2
 * constructor. Fields missing from the parcel keep the defaults set before the loop, so older or
 * partial writers still produce an object.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MetadataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends; the loop stops
        // there.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        int intField15 = 0;
        long longField6 = 0;
        long longField7 = 0;
        String stringField8 = null;
        // Field 9 defaults to true when absent, as does field 16 below; the other booleans default
        // to false.
        boolean booleanField9 = true;
        boolean booleanField10 = false;
        // This is Integer.MIN_VALUE widened to long, kept when field 11 is absent.
        long longField11 = -2147483648L;
        long longField13 = 0L;
        long longField14 = 0L;
        String stringField12 = null;
        long longField29 = 0L;
        boolean booleanField16 = true;
        boolean booleanField18 = false;
        boolean booleanField28 = false;
        String stringField19 = null;
        Boolean booleanObjectField21 = null;
        long longField22 = 0L;
        ArrayList<String> stringListField23 = null;
        String stringField24 = null;
        // Fields 25, 26 and 31 default to empty strings rather than null when absent.
        String stringField25 = "";
        String stringField26 = "";
        String stringField27 = null;
        long longField34 = 0L;
        // Field 30 defaults to 100 when absent.
        int intField30 = 100;
        String stringField31 = "";
        int intField32 = 0;
        readLoop:
        while (true) {
            int header;
            if (parcel.dataPosition() >= objectEnd) {
                // ensureAtEnd throws when the position is not exactly objectEnd, so a field
                // overrunning the object is reported instead of returned.
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                // Arguments follow ascending field-id order, so a new field belongs in the
                // matching constructor slot.
                return new AppMetadata2(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, booleanField9, booleanField10, longField11, stringField12, longField13, longField14, intField15, booleanField16, booleanField18, stringField19, booleanObjectField21, longField22, stringListField23, stringField24, stringField25, stringField26, stringField27, booleanField28, longField29, intField30, stringField31, intField32, longField34);
            }
            // Each header packs a field id and the value's size; getFieldId extracts the id used
            // to choose the case.
            header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Ids with no case here, such as 17, 20 and 33, are skipped by their encoded size
                // so the next header still lines up.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue readLoop;
                }
                // Cases match by id, so their order in the switch has no effect; each stores one
                // value and restarts the loop.
                case 34: {
                    longField34 = SafeParcelReader.readLong(parcel, header);
                    continue readLoop;
                }
                case 32: {
                    intField32 = SafeParcelReader.readInt(parcel, header);
                    continue readLoop;
                }
                case 31: {
                    stringField31 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                case 30: {
                    intField30 = SafeParcelReader.readInt(parcel, header);
                    continue readLoop;
                }
                case 29: {
                    longField29 = SafeParcelReader.readLong(parcel, header);
                    continue readLoop;
                }
                case 28: {
                    booleanField28 = SafeParcelReader.readBoolean(parcel, header);
                    continue readLoop;
                }
                case 27: {
                    stringField27 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                case 26: {
                    stringField26 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                case 25: {
                    stringField25 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                case 24: {
                    stringField24 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                case 23: {
                    // Field 23 is read as a new string list; when absent it stays null rather than
                    // empty.
                    stringListField23 = SafeParcelReader.createStringList(parcel, header);
                    continue readLoop;
                }
                case 22: {
                    longField22 = SafeParcelReader.readLong(parcel, header);
                    continue readLoop;
                }
                case 21: {
                    // Field 21 is read as a Boolean object, so it can stay null, unlike the
                    // primitive boolean fields.
                    booleanObjectField21 = SafeParcelReader.readBooleanObject(parcel, header);
                    continue readLoop;
                }
                case 19: {
                    stringField19 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                case 18: {
                    booleanField18 = SafeParcelReader.readBoolean(parcel, header);
                    continue readLoop;
                }
                case 16: {
                    booleanField16 = SafeParcelReader.readBoolean(parcel, header);
                    continue readLoop;
                }
                case 15: {
                    intField15 = SafeParcelReader.readInt(parcel, header);
                    continue readLoop;
                }
                case 14: {
                    longField14 = SafeParcelReader.readLong(parcel, header);
                    continue readLoop;
                }
                case 13: {
                    longField13 = SafeParcelReader.readLong(parcel, header);
                    continue readLoop;
                }
                case 12: {
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                case 11: {
                    longField11 = SafeParcelReader.readLong(parcel, header);
                    continue readLoop;
                }
                case 10: {
                    booleanField10 = SafeParcelReader.readBoolean(parcel, header);
                    continue readLoop;
                }
                case 9: {
                    booleanField9 = SafeParcelReader.readBoolean(parcel, header);
                    continue readLoop;
                }
                case 8: {
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                case 7: {
                    longField7 = SafeParcelReader.readLong(parcel, header);
                    continue readLoop;
                }
                case 6: {
                    longField6 = SafeParcelReader.readLong(parcel, header);
                    continue readLoop;
                }
                case 5: {
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                case 4: {
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                case 3: {
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    continue readLoop;
                }
                // Case 2 has no body and leaves the switch, the only case that does not continue.
                case 2:
            }
            // Reached only for field id 2, because every other case continues the loop first.
            stringField2 = SafeParcelReader.createString(parcel, header);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppMetadata2[size];
    }
}
