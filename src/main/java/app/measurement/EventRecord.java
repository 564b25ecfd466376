/*
 * Snapshot of an event's name, origin, parameter bundle and timestamp, converted to and from
 * EventParcel. fromEvent takes the parcel's parameters through copyBundle; toEvent hands the
 * parcel a new Bundle built from the record's, so the parcel does not hold the record's own Bundle
 * instance.
 */
package app.measurement;

import android.os.Bundle;

import app.analytics3.AppUtils;
import app.model8.TextCodec;
import app.util.ScanHelper;

public final class EventRecord {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    /**
     * Parameter order (timestamp, params, name, origin) differs from field order, and fromEvent
     * passes its arguments in this order.
     */
    public EventRecord(long timestamp, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventRecord fromEvent(EventParcel event) {
        return new EventRecord(event.timestamp, event.params.copyBundle(), event.name, event.origin);
    }

    public final EventParcel toEvent() {
        return new EventParcel(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.params);
        int codeA = ScanHelper.getCodeA();
        String strXorTransform = ScanHelper.xorTransform(5, codeA * 2 % codeA == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(88, 88, ""));
        String str = this.origin;
        int codeA2 = ScanHelper.getCodeA();
        String strXorTransform2 = ScanHelper.xorTransform(1, codeA2 * 2 % codeA2 != 0 ? TextCodec.decode(97, "") : "");
        String str2 = this.name;
        int codeA3 = ScanHelper.getCodeA();
        // The text runs origin, then name, then the bundle's String.valueOf form, each preceded by
        // a piece from ScanHelper.xorTransform.
        return strXorTransform + str + strXorTransform2 + str2 + ScanHelper.xorTransform(2, codeA3 * 2 % codeA3 == 0 ? "" : AppUtils.decryptStringD(11, "")) + string;
    }
}
