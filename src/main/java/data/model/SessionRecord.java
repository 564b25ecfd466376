/*
 * Value type holding two IntPair fields and a RegionGroup, any of which may be null. equals and
 * hashCode compare all three fields through the null-safe Objects helpers. toString places fixed
 * text pieces between the fields.
 */
package data.model;

import java.util.Objects;

import app.analytics3.AppUtils;
import app.util.ScanHelper;
import app.model3.TextHelper;
import app.model8.TextCodec;
import app.scan.geometry.IntPair;
import app.scan.geometry.RegionGroup;

import formatting.FormatMessages;

import textutil.StringHelper;

public final class SessionRecord {

    public final IntPair first;
    public final IntPair second;
    public final RegionGroup third;

    /**
     * Output order is: text piece, first, text piece, second, text piece, then the grpId of third
     * (or a fixed piece when third is null). FormatMessages.build then adds the closing piece.
     */
    @Override
    public final String toString() {
        int code = AppUtils.getFlagsL();
        StringBuilder sb = new StringBuilder(AppUtils.decryptStringC(6, 80, (code * 2) % code == 0 ? "" : TextHelper.decode(46, 53, ""))).append(this.first);
        code = AppUtils.getFlagsL();
        sb = sb.append(AppUtils.decryptStringC(5, 21, (code * 3) % code == 0 ? "" : TextHelper.decode(90, 33, ""))).append(this.second);
        code = AppUtils.getFlagsL();
        sb = sb.append(AppUtils.decryptStringC(2, 8, (code * 4) % code != 0 ? TextCodec.decode(84, "") : ""));
        Object lastPart;
        RegionGroup region = this.third;
        // A null third prints a fixed piece instead of throwing on grpId.
        if (region == null) {
            code = AppUtils.getFlagsL();
            lastPart = AppUtils.decryptStringC(3, 32, (code * 5) % code != 0 ? StringHelper.resolveText(82, 76, "") : "");
        } else {
            lastPart = region.grpId;
        }
        sb = sb.append(lastPart);
        code = AppUtils.getFlagsL();
        return FormatMessages.build(2, 12, ((code * 5) % code == 0 ? "" : ScanHelper.xorTransform(39, "")), sb);
    }

    public SessionRecord(IntPair first, IntPair second, RegionGroup third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean processedResult;
        if (!(obj instanceof SessionRecord)) {
            return false;
        }
        SessionRecord other = (SessionRecord) obj;
        // Objects.equals treats two nulls as equal, so two records with the same null fields
        // match.
        processedResult = Objects.equals(this.first, other.first);
        return (processedResult && Objects.equals(this.second, other.second)) && Objects.equals(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        // XOR of three null-safe hashes, where a null field counts as 0, and ^ 0 changes nothing.
        // Equal records give equal hashes, but because XOR is commutative, swapping first and
        // second gives the same hash.
        return (Objects.hashCode(this.first) ^ 0) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }
}
