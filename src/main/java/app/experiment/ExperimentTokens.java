/*
 * Holds one set of experiment tokens as a parcelable value with final fields: a name, a single
 * token, several lists of byte-string ids and a list of int experiment ids. writeToParcel writes
 * each field under a numbered id, and ExperimentTokensCreator reads those ids back into the public
 * constructor. The ids on the fields, the constructor parameters, the writer and the reader must
 * therefore stay in step. equals compares the list fields as sorted lists of Base64 strings or
 * ints, so element order is ignored, and toString renders every field using appendTokens and the
 * same Base64 form.
 */
package app.experiment;

import app.util.ScanHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.analytics3.AppUtils;

import app.model3.TextHelper;

import app.format.ResourceUtils;

import app.codec.CodecUtils;

import app.common.CommonUtils;

import app.text.StringHelper;

/**
 * Field id 1 is never written; if a parcel carries it, the creator skips it as an unknown field.
 */
@SafeParcelable.Class(creator = "ExperimentTokensCreator")
@SafeParcelable.Reserved({1})
@KeepForSdk
public final class ExperimentTokens extends AbstractSafeParcelable {

    @KeepForSdk
    public static final Parcelable.Creator<ExperimentTokens> CREATOR = new ExperimentTokensCreator();
    // Declared first but written and read in numeric order with the rest; equals compares it as an
    // unordered list of ints, so counts of duplicates still matter.
    @SafeParcelable.Field(id = 8)
    public final int[] experimentIds;
    @SafeParcelable.Field(id = 2)
    public final String name;
    // equals compares this field with Arrays.equals, so unlike the byte[][] fields its byte order
    // matters, and null equals only null.
    @SafeParcelable.Field(id = 3)
    public final byte[] token;
    // Each byte[][] field is compared ignoring element order, with null treated like an empty
    // array: {b, a} equals {a, b}, and null equals {}.
    @SafeParcelable.Field(id = 4)
    public final byte[][] triggerIds;
    @SafeParcelable.Field(id = 5)
    public final byte[][] activeIds;
    @SafeParcelable.Field(id = 6)
    public final byte[][] overflowIds;
    @SafeParcelable.Field(id = 7)
    public final byte[][] treatmentIds;
    @SafeParcelable.Field(id = 9)
    public final byte[][] clearIds;

    static {
        // builds an empty instance on class load
        byte[][] emptyBytes = new byte[0][];
        new ExperimentTokens("", null, emptyBytes, emptyBytes, emptyBytes, emptyBytes, null, null);
    }

    // Stores every array by reference without copying, so later changes to a caller's array show
    // up in this object. Any parameter may be null; writeToParcel then omits that field.
    @SafeParcelable.Constructor
    public ExperimentTokens(@SafeParcelable.Param(id = 2) String name, @SafeParcelable.Param(id = 3) byte[] token, @SafeParcelable.Param(id = 4) byte[][] triggerIds, @SafeParcelable.Param(id = 5) byte[][] activeIds, @SafeParcelable.Param(id = 6) byte[][] overflowIds, @SafeParcelable.Param(id = 7) byte[][] treatmentIds, @SafeParcelable.Param(id = 8) int[] experimentIds, @SafeParcelable.Param(id = 9) byte[][] clearIds) {
        this.name = name;
        this.token = token;
        this.triggerIds = triggerIds;
        this.activeIds = activeIds;
        this.overflowIds = overflowIds;
        this.treatmentIds = treatmentIds;
        this.experimentIds = experimentIds;
        this.clearIds = clearIds;
    }

    @Override
    public final String toString() {
        // Builds the text in field order (name, token, the four id lists, experimentIds,
        // clearIds), with each label taken from TextHelper.decrypt. A null name, token or
        // experimentIds gets a placeholder from decrypt instead of its value; a null byte[][] is
        // handled inside appendTokens.
        int seed = TextHelper.seed();
        StringBuilder sb = new StringBuilder(TextHelper.decrypt(5, 56, seed * 3 % seed != 0 ? c1.v(68, 88, "") : ""));
        sb.append("");
        String tokenText = "";
        String nameText;
        if (this.name == null) {
            seed = TextHelper.seed();
            nameText = TextHelper.decrypt(4, 44, seed * 4 % seed == 0 ? "" : CodecUtils.decrypt(43, ""));
        } else {
            // capacity only sizes the builder; the resulting text is the name surrounded by empty
            // strings.
            int capacity = android.support.v4.media.b_2.d(this.name, 2);
            nameText = new StringBuilder(capacity).append("").append(this.name).append("").toString();
        }
        sb.append(nameText);
        seed = TextHelper.seed();
        sb.append(TextHelper.decrypt(4, 45, seed * 5 % seed != 0 ? StringHelper.decrypt(73, 75, "") : ""));
        seed = TextHelper.seed();
        sb.append(TextHelper.decrypt(4, 76, seed * 3 % seed != 0 ? AppUtils.decrypt(104, 30, "") : ""));
        sb.append("");
        // For a non-null token the Base64 text goes straight into sb and tokenText stays empty, so
        // the append after the branch adds nothing; for null, only the placeholder is added.
        if (this.token == null) {
            seed = TextHelper.seed();
            tokenText = TextHelper.decrypt(5, 96, seed * 5 % seed == 0 ? "" : CommonUtils.decrypt(84, 47, ""));
        } else {
            sb.append("");
            // Flags 3 combine Base64.NO_PADDING and NO_WRAP, giving one unpadded line, the same
            // form appendTokens and sortedBase64 use.
            sb.append(Base64.encodeToString(this.token, 3));
        }
        sb.append(tokenText);
        seed = TextHelper.seed();
        sb.append(TextHelper.decrypt(4, 25, seed * 3 % seed != 0 ? CommonUtils.decrypt(29, 90, "") : ""));
        seed = TextHelper.seed();
        appendTokens(sb, TextHelper.decrypt(4, 105, seed * 3 % seed != 0 ? CommonUtils.decrypt(77, 52, "") : ""), this.triggerIds);
        seed = TextHelper.seed();
        sb.append(TextHelper.decrypt(4, 78, seed * 5 % seed == 0 ? "" : ScanHelper.decode("", 62, 31)));
        seed = TextHelper.seed();
        appendTokens(sb, TextHelper.decrypt(4, 42, seed * 4 % seed == 0 ? "" : TextHelper.decrypt(111, 56, "")), this.activeIds);
        seed = TextHelper.seed();
        sb.append(TextHelper.decrypt(1, 50, seed * 4 % seed == 0 ? "" : TextHelper.decrypt(72, 20, "")));
        seed = TextHelper.seed();
        appendTokens(sb, TextHelper.decrypt(3, 105, seed * 5 % seed != 0 ? CodecUtils.decrypt(106, "") : ""), this.overflowIds);
        seed = TextHelper.seed();
        sb.append(TextHelper.decrypt(1, 38, seed * 5 % seed == 0 ? "" : StringHelper.decrypt(107, 83, "")));
        seed = TextHelper.seed();
        appendTokens(sb, TextHelper.decrypt(5, 125, seed * 3 % seed != 0 ? CommonUtils.decrypt(116, 117, "") : ""), this.treatmentIds);
        seed = TextHelper.seed();
        sb.append(TextHelper.decrypt(5, 83, seed * 4 % seed != 0 ? ResourceUtils.decrypt(119, "") : ""));
        seed = TextHelper.seed();
        sb.append(TextHelper.decrypt(2, 116, seed * 2 % seed != 0 ? CodecUtils.decrypt(80, "") : ""));
        sb.append("");
        if (this.experimentIds == null) {
            seed = TextHelper.seed();
            sb.append(TextHelper.decrypt(4, 107, seed * 2 % seed == 0 ? "" : CommonUtils.decrypt(123, 35, "")));
        } else {
            sb.append("");
            boolean first = true;
            // A separator goes before every element except the first, so {4, 7} gives 4,
            // separator, 7; an empty array appends no numbers at all.
            for (int i : this.experimentIds) {
                if (!first) {
                    seed = TextHelper.seed();
                    sb.append(TextHelper.decrypt(2, 113, seed * 3 % seed != 0 ? AppUtils.decode(82, "") : ""));
                }
                sb.append(i);
                first = false;
            }
            sb.append("");
        }
        seed = TextHelper.seed();
        sb.append(TextHelper.decrypt(5, 3, seed * 2 % seed != 0 ? StringHelper.decrypt(34, 72, "") : ""));
        seed = TextHelper.seed();
        appendTokens(sb, TextHelper.decrypt(5, 49, seed * 4 % seed == 0 ? "" : CommonUtils.decrypt(110, 49, "")), this.clearIds);
        return sb.append("").toString();
    }

    // Returns an ascending boxed copy, so {3, 1, 3} becomes [1, 3, 3] with duplicates kept. Null
    // becomes an immutable empty list, which lets equals treat null and an empty array alike.
    public static List<Integer> sortedInts(int[] values) {
        if (values == null) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(values.length);
        for (int value : values) {
            arrayList.add(Integer.valueOf(value));
        }
        Collections.sort(arrayList);
        return arrayList;
    }

    // Encodes each byte array with flags 3 and sorts the strings lexicographically, so equals can
    // compare the arrays by content regardless of order. Null gives an empty list.
    public static List<String> sortedBase64(byte[][] values) {
        if (values == null) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(values.length);
        for (byte[] bytes : values) {
            arrayList.add(Base64.encodeToString(bytes, 3));
        }
        Collections.sort(arrayList);
        return arrayList;
    }

    // Appends the label, then either the null placeholder tail or each element in Base64 with a
    // separator only between elements. For an empty array the loop never runs and tail is empty,
    // so only the label is added.
    public static void appendTokens(StringBuilder sb, String label, byte[][] values) {
        String tail;
        sb.append(label);
        sb.append("");
        if (values == null) {
            int seed = ResourceUtils.seed();
            tail = ResourceUtils.decrypt(2, seed * 3 % seed == 0 ? "" : TextHelper.decrypt(7, 69, ""));
        } else {
            sb.append("");
            boolean first = true;
            for (byte[] bytes : values) {
                if (!first) {
                    int seed = ResourceUtils.seed();
                    sb.append(ResourceUtils.decrypt(5, seed * 5 % seed != 0 ? TextHelper.decrypt(32, 115, "") : ""));
                }
                sb.append("");
                sb.append(Base64.encodeToString(bytes, 3));
                sb.append("");
                first = false;
            }
            tail = "";
        }
        sb.append(tail);
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so this is an exact type check; null also returns false here.
        if (!(obj instanceof ExperimentTokens)) {
            return false;
        }
        ExperimentTokens experimentTokens = (ExperimentTokens) obj;
        // Each list field is normalised through sortedBase64 or sortedInts before comparing, so
        // two objects built from the same ids in different orders are equal.
        return TextHelper.equalsSafe(this.name, experimentTokens.name) && Arrays.equals(this.token, experimentTokens.token) && TextHelper.equalsSafe(sortedBase64(this.triggerIds), sortedBase64(experimentTokens.triggerIds)) && TextHelper.equalsSafe(sortedBase64(this.activeIds), sortedBase64(experimentTokens.activeIds)) && TextHelper.equalsSafe(sortedBase64(this.overflowIds), sortedBase64(experimentTokens.overflowIds)) && TextHelper.equalsSafe(sortedBase64(this.treatmentIds), sortedBase64(experimentTokens.treatmentIds)) && TextHelper.equalsSafe(sortedInts(this.experimentIds), sortedInts(experimentTokens.experimentIds)) && TextHelper.equalsSafe(sortedBase64(this.clearIds), sortedBase64(experimentTokens.clearIds));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the position whose size slot finishObjectHeader fills in
        // later, so every field write must sit between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null value is left out of the parcel entirely, so the creator
        // keeps its default null for that id.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeByteArray(parcel, 3, this.token, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 4, this.triggerIds, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 5, this.activeIds, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 6, this.overflowIds, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 7, this.treatmentIds, false);
        SafeParcelWriter.writeIntArray(parcel, 8, this.experimentIds, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 9, this.clearIds, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
