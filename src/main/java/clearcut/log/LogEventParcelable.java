/*
 * One log event for the logging service: client identity (n4_2), raw payload, experiment and
 * extension arrays, a should-log flag and experiment tokens, stored under SafeParcel ids 2 to 9,
 * with id 1 reserved. There are two ways to build it. ClearcutLogger.PendingLog.send uses the
 * short constructor, which keeps the f4_2 event metadata and leaves every array null.
 * LogEventCreator uses the full constructor, which takes each field from the parcel and sets
 * eventMetadata to null, because that field is not part of the parcel.
 */
package clearcut.log;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.clearcut.f4_2;
import com.google.android.gms.internal.clearcut.n4_2;
import com.google.android.gms.internal.measurement.c1;

import java.util.Arrays;

import analytics.AnalyticsUtils;

import app.format.ResourceUtils;

import app.model8.TextHelper;

import app.experiment.ExperimentTokens;

import strings.StringHelper;

import app.util.ScanHelper;

@SafeParcelable.Class(creator = "LogEventParcelableCreator")
@SafeParcelable.Reserved({1})
public final class LogEventParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LogEventParcelable> CREATOR = new LogEventCreator();

    @SafeParcelable.Field(id = 2)
    public final n4_2 clientInfo;

    // The only field that is not final; the short constructor never sets it, so it stays null
    // there.
    @SafeParcelable.Field(id = 3)
    public byte[] payload;

    @SafeParcelable.Field(id = 4)
    public final int[] experimentIds;

    @SafeParcelable.Field(id = 5)
    public final String[] extensionNames;

    // Has no SafeParcel annotation and is not written by writeToParcel, so it is lost when the
    // object goes through a parcel.
    public final f4_2 eventMetadata;

    @SafeParcelable.Field(id = 6)
    public final int[] eventCodes;

    @SafeParcelable.Field(id = 7)
    public final byte[][] extensionBytes;

    // Both constructors set this explicitly; the default of true applies to parcels that lack id
    // 8.
    @SafeParcelable.Field(defaultValue = "true", id = 8)
    public final boolean shouldLog;

    @SafeParcelable.Field(id = 9)
    public final ExperimentTokens[] experiments;

    // Only clientInfo and eventMetadata are given; shouldLog is set to true, and payload keeps its
    // default of null.
    public LogEventParcelable(n4_2 clientInfo, f4_2 eventMetadata) {
        this.clientInfo = clientInfo;
        this.eventMetadata = eventMetadata;
        this.experimentIds = null;
        this.extensionNames = null;
        this.eventCodes = null;
        this.extensionBytes = null;
        this.experiments = null;
        this.shouldLog = true;
    }

    @SafeParcelable.Constructor
    public LogEventParcelable(@SafeParcelable.Param(id = 2) n4_2 clientInfo,
                       @SafeParcelable.Param(id = 3) byte[] payload,
                       @SafeParcelable.Param(id = 4) int[] experimentIds,
                       @SafeParcelable.Param(id = 5) String[] extensionNames,
                       @SafeParcelable.Param(id = 6) int[] eventCodes,
                       @SafeParcelable.Param(id = 7) byte[][] extensionBytes,
                       @SafeParcelable.Param(id = 8) boolean shouldLog,
                       @SafeParcelable.Param(id = 9) ExperimentTokens[] experiments) {
        this.clientInfo = clientInfo;
        this.payload = payload;
        this.experimentIds = experimentIds;
        this.extensionNames = extensionNames;
        this.eventMetadata = null;
        this.eventCodes = eventCodes;
        this.extensionBytes = extensionBytes;
        this.experiments = experiments;
        this.shouldLog = shouldLog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LogEventParcelable) {
            final LogEventParcelable logEventParcelable = (LogEventParcelable) obj;
            // Arrays are compared by content; extensionBytes needs deepEquals because it is
            // nested. The two null-to-null checks are always true and only fill positions. A
            // parcelled copy has a null eventMetadata, so it will not equal an original whose
            // metadata is non-null.
            return (Objects.equal(this.clientInfo, logEventParcelable.clientInfo) && Arrays.equals(this.payload, logEventParcelable.payload) && Arrays.equals(this.experimentIds, logEventParcelable.experimentIds) && Arrays.equals(this.extensionNames, logEventParcelable.extensionNames) && Objects.equal(this.eventMetadata, logEventParcelable.eventMetadata) && Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null) && Arrays.equals(this.eventCodes, logEventParcelable.eventCodes) && Arrays.deepEquals(this.extensionBytes, logEventParcelable.extensionBytes) && Arrays.equals(this.experiments, logEventParcelable.experiments) && this.shouldLog == logEventParcelable.shouldLog);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Passes the same eleven values, in the same order, that equals compares, with null in the
        // two filler positions.
        return Objects.hashCode(this.clientInfo, this.payload, this.experimentIds, this.extensionNames, this.eventMetadata, null, null, this.eventCodes, this.extensionBytes, this.experiments, Boolean.valueOf(this.shouldLog));
    }

    @Override
    public final String toString() {
        int seed;
        // Each label comes from TextHelper.decode and is followed by one field, in the same order
        // equals uses.
        StringBuilder builder = new StringBuilder(TextHelper.decode(2, (seed = TextHelper.seed()) * 3 % seed != 0 ?
            ResourceUtils.decode(6, "") : "")
        ).append(this.clientInfo);
        int seed1 = TextHelper.seed();
        builder.append(TextHelper.decode(5, seed1 * 2 % seed1 == 0 ?
            "" : StringHelper.decode(102, 123, "")
        )).append(this.payload == null ? null : new String(this.payload));
        int seed2 = TextHelper.seed();
        builder.append(TextHelper.decode(3, seed2 * 5 % seed2 == 0 ?
            "" : c1.v(78, 70, "")
        )).append(Arrays.toString(this.experimentIds));
        int seed3 = TextHelper.seed();
        builder.append(TextHelper.decode(4, seed3 * 3 % seed3 != 0 ?
            AnalyticsUtils.decryptStringC(72, 56, "") : ""
        )).append(Arrays.toString(this.extensionNames));
        int seed4 = TextHelper.seed();
        builder.append(TextHelper.decode(4, seed4 * 2 % seed4 == 0 ?
            "" : ResourceUtils.decode(10, "")
        )).append(this.eventMetadata);
        int seed5 = TextHelper.seed();
        builder.append(TextHelper.decode(1, seed5 * 2 % seed5 == 0 ?
            "" : StringHelper.decode(76, 93, "")
        )).append((Object) null);
        int seed6 = TextHelper.seed();
        builder.append(TextHelper.decode(3, seed6 * 5 % seed6 != 0 ?
            ScanHelper.xorWithKey("", 114, 48) : ""
        )).append((Object) null);
        int seed7 = TextHelper.seed();
        builder.append(TextHelper.decode(4, seed7 * 3 % seed7 != 0 ?
            AnalyticsUtils.decryptStringD(107, "") : ""
        )).append(Arrays.toString(this.eventCodes));
        int seed8 = TextHelper.seed();
        builder.append(TextHelper.decode(5, seed8 * 3 % seed8 == 0 ?
            "" : ResourceUtils.decode(124, "")
        )).append(Arrays.toString(this.extensionBytes));
        int seed9 = TextHelper.seed();
        builder.append(TextHelper.decode(3, seed9 * 4 % seed9 != 0 ?
            ScanHelper.xorWithKey("", 99, 63) : ""
        )).append(Arrays.toString(this.experiments));
        int seed10 = TextHelper.seed();
        return builder.append(TextHelper.decode(5, seed10 * 4 % seed10 != 0 ?
            AnalyticsUtils.decryptStringD(25, "") : ""
        )).append(this.shouldLog).append("").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int dataPos) {
        // The header start must be passed to finishObjectHeader at the end so that the object's
        // length gets filled in.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument means a null field is left out of the parcel instead of being
        // written, so the reader keeps that field null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.clientInfo, dataPos, false);
        SafeParcelWriter.writeByteArray(parcel, 3, this.payload, false);
        SafeParcelWriter.writeIntArray(parcel, 4, this.experimentIds, false);
        SafeParcelWriter.writeStringArray(parcel, 5, this.extensionNames, false);
        SafeParcelWriter.writeIntArray(parcel, 6, this.eventCodes, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 7, this.extensionBytes, false);
        // Always written, unlike the nullable fields, so a parcel from this method always carries
        // id 8.
        SafeParcelWriter.writeBoolean(parcel, 8, this.shouldLog);
        // dataPos is passed on as the flags for each ExperimentTokens element.
        SafeParcelWriter.writeTypedArray(parcel, 9, this.experiments, dataPos, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
