/*
 * Immutable record of an app's identifiers, versions, timestamps and collection switches that
 * travels as a SafeParcelable alongside measurement service calls. Code that builds one locally
 * uses the first constructor, which rejects an empty package name, turns an empty gmpAppId into
 * null and pins legacyTimestamp to 0 and appSignature to null. The second constructor is the one
 * the parcel creator uses, and it copies every value unchanged. writeToParcel stores each field
 * under the same numeric id that its @Field annotation and its constructor @Param carry, so all
 * three must be changed together.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The reserved ids 1, 17, 20 and 33 are never written below. A new field needs an id outside these
 * and outside the ids already in use, or older parcels could be read into the wrong field.
 */
@SafeParcelable.Class(creator = "AppMetadataCreator")
@SafeParcelable.Reserved({1, 17, 20, 33})
public final class AppMetadata2 extends AbstractSafeParcelable {
    // Readers of incoming parcels, such as the service stub, hand this CREATOR over to rebuild
    // instances. Android looks for a static field with this name on every Parcelable.
    public static final Parcelable.Creator<AppMetadata2> CREATOR = new MetadataParcelCreator();
    @SafeParcelable.Field(id = 2)
    public final String packageName;
    @SafeParcelable.Field(id = 3)
    public final String gmpAppId;
    @SafeParcelable.Field(id = 4)
    public final String appInstanceId;
    // Declared with id 11 but listed among ids 2 to 5. The annotation names Integer.MIN_VALUE,
    // widened to long, as the value used when id 11 is absent from a parcel, so a missing
    // timestamp is not confused with a real 0.
    @SafeParcelable.Field(defaultValueUnchecked = "Integer.MIN_VALUE", id = 11)
    public final long firstOpenTimestamp;
    @SafeParcelable.Field(id = 5)
    public final String firebaseInstanceId;
    @SafeParcelable.Field(id = 6)
    public final long sessionStart;
    @SafeParcelable.Field(id = 7)
    public final long lastReportedTime;
    @SafeParcelable.Field(id = 8)
    public final String appVersion;
    // Defaults to true when absent, so a sender that omits id 9 reads back as enabled.
    @SafeParcelable.Field(defaultValue = "true", id = 9)
    public final boolean analyticsEnabled;
    @SafeParcelable.Field(id = 10)
    public final boolean deviceEnabled;
    @SafeParcelable.Field(id = 12)
    public final String appName;
    // The local constructor always stores 0 here, so a nonzero value can only arrive through the
    // parcel constructor.
    @Deprecated
    @SafeParcelable.Field(id = 13)
    public final long legacyTimestamp;
    @SafeParcelable.Field(id = 14)
    public final long trialStartTime;
    @SafeParcelable.Field(id = 15)
    public final int sessionCount;
    @SafeParcelable.Field(defaultValue = "true", id = 16)
    public final boolean collectionEnabled;
    @SafeParcelable.Field(id = 18)
    public final boolean dataUploadEnabled;
    @SafeParcelable.Field(id = 19)
    public final String languageTag;
    // Boxed so that null can mean not set; writeToParcel omits id 21 entirely when it is null.
    @SafeParcelable.Field(id = 21)
    public final Boolean consentGranted;
    @SafeParcelable.Field(id = 22)
    public final long sessionStartOffset;
    @SafeParcelable.Field(id = 23)
    public final List<String> experimentIds;
    // Always null for instances built with the local constructor, and then left out of the parcel.
    @SafeParcelable.Field(id = 24)
    public final String appSignature;
    // Both this and installSource default to an empty string, not null, when their ids are missing
    // from a parcel.
    @SafeParcelable.Field(defaultValue = "", id = 25)
    public final String installReferrer;
    @SafeParcelable.Field(defaultValue = "", id = 26)
    public final String installSource;
    @SafeParcelable.Field(id = 27)
    public final String deepLinkUrl;
    @SafeParcelable.Field(defaultValue = "false", id = 28)
    public final boolean debugEnabled;
    @SafeParcelable.Field(id = 29)
    public final long installTimestamp;
    // When id 30 is absent, the value read back is 100.
    @SafeParcelable.Field(defaultValue = "100", id = 30)
    public final int samplingRate;
    @SafeParcelable.Field(defaultValue = "", id = 31)
    public final String privacyPolicyVersion;
    @SafeParcelable.Field(id = 32)
    public final int engagementLevel;
    @SafeParcelable.Field(id = 34)
    public final long lastDeepLinkTime;

    // Parameters are not in id order: j is firstOpenTimestamp (id 11) although it sits fourth, and
    // there are no parameters for legacyTimestamp or appSignature. For example, passing str =
    // "a.b" and str2 = "" yields packageName "a.b" and gmpAppId null.
    public AppMetadata2(String str, String str2, String str3, long j, String str4, long j2, long j3, String str5, boolean z, boolean z2, String str6, long j4, int i, boolean z3, boolean z4, String str7, Boolean bool, long j5, List list, String str8, String str9, String str10, boolean z5, long j6, int i2, String str11, int i3, long j7) {
        // Fails for a null or empty package name before any field is assigned, so no locally built
        // instance exists without one.
        Preconditions.checkNotEmpty(str);
        this.packageName = str;
        // Treats null and "" alike and stores null, so readers only need a null check.
        this.gmpAppId = TextUtils.isEmpty(str2) ? null : str2;
        this.appInstanceId = str3;
        this.firstOpenTimestamp = j;
        this.firebaseInstanceId = str4;
        this.sessionStart = j2;
        this.lastReportedTime = j3;
        this.appVersion = str5;
        this.analyticsEnabled = z;
        this.deviceEnabled = z2;
        this.appName = str6;
        this.legacyTimestamp = 0L;
        this.trialStartTime = j4;
        this.sessionCount = i;
        this.collectionEnabled = z3;
        this.dataUploadEnabled = z4;
        this.languageTag = str7;
        this.consentGranted = bool;
        this.sessionStartOffset = j5;
        this.experimentIds = list;
        this.appSignature = null;
        this.installReferrer = str8;
        this.installSource = str9;
        this.deepLinkUrl = str10;
        this.debugEnabled = z5;
        this.installTimestamp = j6;
        this.samplingRate = i2;
        this.privacyPolicyVersion = str11;
        this.engagementLevel = i3;
        this.lastDeepLinkTime = j7;
    }

    // Each @Param id must equal the @Field id of the field it fills, because the parcel creator
    // matches them by id. Parameters follow ascending id order, which is why firstOpenTimestamp
    // comes from j3 here but from j in the other constructor. No value is checked or normalised
    // here.
    @SafeParcelable.Constructor
    public AppMetadata2(@SafeParcelable.Param(id = 2) String str, @SafeParcelable.Param(id = 3) String str2,
            @SafeParcelable.Param(id = 4) String str3, @SafeParcelable.Param(id = 5) String str4,
            @SafeParcelable.Param(id = 6) long j, @SafeParcelable.Param(id = 7) long j2,
            @SafeParcelable.Param(id = 8) String str5, @SafeParcelable.Param(id = 9) boolean z,
            @SafeParcelable.Param(id = 10) boolean z2, @SafeParcelable.Param(id = 11) long j3,
            @SafeParcelable.Param(id = 12) String str6, @SafeParcelable.Param(id = 13) long j4,
            @SafeParcelable.Param(id = 14) long j5, @SafeParcelable.Param(id = 15) int i,
            @SafeParcelable.Param(id = 16) boolean z3, @SafeParcelable.Param(id = 18) boolean z4,
            @SafeParcelable.Param(id = 19) String str7, @SafeParcelable.Param(id = 21) Boolean bool,
            @SafeParcelable.Param(id = 22) long j6, @SafeParcelable.Param(id = 23) ArrayList arrayList,
            @SafeParcelable.Param(id = 24) String str8, @SafeParcelable.Param(id = 25) String str9,
            @SafeParcelable.Param(id = 26) String str10, @SafeParcelable.Param(id = 27) String str11,
            @SafeParcelable.Param(id = 28) boolean z5, @SafeParcelable.Param(id = 29) long j7,
            @SafeParcelable.Param(id = 30) int i2, @SafeParcelable.Param(id = 31) String str12,
            @SafeParcelable.Param(id = 32) int i3, @SafeParcelable.Param(id = 34) long j8) {
        this.packageName = str;
        this.gmpAppId = str2;
        this.appInstanceId = str3;
        this.firstOpenTimestamp = j3;
        this.firebaseInstanceId = str4;
        this.sessionStart = j;
        this.lastReportedTime = j2;
        this.appVersion = str5;
        this.analyticsEnabled = z;
        this.deviceEnabled = z2;
        this.appName = str6;
        // Unlike the local constructor, this keeps whatever was parcelled under id 13.
        this.legacyTimestamp = j4;
        this.trialStartTime = j5;
        this.sessionCount = i;
        this.collectionEnabled = z3;
        this.dataUploadEnabled = z4;
        this.languageTag = str7;
        this.consentGranted = bool;
        this.sessionStartOffset = j6;
        this.experimentIds = arrayList;
        this.appSignature = str8;
        this.installReferrer = str9;
        this.installSource = str10;
        this.deepLinkUrl = str11;
        this.debugEnabled = z5;
        this.installTimestamp = j7;
        this.samplingRate = i2;
        this.privacyPolicyVersion = str12;
        this.engagementLevel = i3;
        this.lastDeepLinkTime = j8;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // later fills in the total size, so every field write must happen between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null value is skipped rather than written, so the reader sees the
        // field as absent and applies its declared default. The same holds for every nullable
        // write below.
        SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 3, this.gmpAppId, false);
        SafeParcelWriter.writeString(parcel, 4, this.appInstanceId, false);
        SafeParcelWriter.writeString(parcel, 5, this.firebaseInstanceId, false);
        SafeParcelWriter.writeLong(parcel, 6, this.sessionStart);
        SafeParcelWriter.writeLong(parcel, 7, this.lastReportedTime);
        SafeParcelWriter.writeString(parcel, 8, this.appVersion, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.analyticsEnabled);
        SafeParcelWriter.writeBoolean(parcel, 10, this.deviceEnabled);
        // Id 11 is written here, between 10 and 12, so fields go out in ascending id order even
        // though the field declarations do not follow it.
        SafeParcelWriter.writeLong(parcel, 11, this.firstOpenTimestamp);
        SafeParcelWriter.writeString(parcel, 12, this.appName, false);
        SafeParcelWriter.writeLong(parcel, 13, this.legacyTimestamp);
        SafeParcelWriter.writeLong(parcel, 14, this.trialStartTime);
        SafeParcelWriter.writeInt(parcel, 15, this.sessionCount);
        SafeParcelWriter.writeBoolean(parcel, 16, this.collectionEnabled);
        SafeParcelWriter.writeBoolean(parcel, 18, this.dataUploadEnabled);
        SafeParcelWriter.writeString(parcel, 19, this.languageTag, false);
        SafeParcelWriter.writeBooleanObject(parcel, 21, this.consentGranted, false);
        SafeParcelWriter.writeLong(parcel, 22, this.sessionStartOffset);
        SafeParcelWriter.writeStringList(parcel, 23, this.experimentIds, false);
        SafeParcelWriter.writeString(parcel, 24, this.appSignature, false);
        SafeParcelWriter.writeString(parcel, 25, this.installReferrer, false);
        SafeParcelWriter.writeString(parcel, 26, this.installSource, false);
        SafeParcelWriter.writeString(parcel, 27, this.deepLinkUrl, false);
        SafeParcelWriter.writeBoolean(parcel, 28, this.debugEnabled);
        SafeParcelWriter.writeLong(parcel, 29, this.installTimestamp);
        SafeParcelWriter.writeInt(parcel, 30, this.samplingRate);
        SafeParcelWriter.writeString(parcel, 31, this.privacyPolicyVersion, false);
        SafeParcelWriter.writeInt(parcel, 32, this.engagementLevel);
        // Id 33 is reserved and skipped, so 34 follows 32 directly.
        SafeParcelWriter.writeLong(parcel, 34, this.lastDeepLinkTime);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
