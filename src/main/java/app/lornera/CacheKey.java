/*
 * Holds an immutable tag plus a start and end time in milliseconds, exposed through the LorneRa
 * getters. equals accepts any LorneRa and compares all three values through its getters. hashCode
 * folds the same three values together. Builder keeps boxed fields so that null means unset, and
 * build refuses to create a key unless all three are set.
 */
package app.lornera;

import app.util.SdkHelper;
import app.util.ScanHelper;

import app.format.ResourceUtils;
import app.analytics3.AppUtils;
import app.codec.CodecUtils;
import app.model8.TextTable;

public final class CacheKey extends LorneRa {
    public final String tag;
    public final long startMillis;
    public final long endMillis;

    /**
     * tag must be non-null, since equals, hashCode and toString all dereference it.
     */
    public CacheKey(String tag, long startMillis, long endMillis) {
        this.tag = tag;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final long getEndMillis() {
        return this.endMillis;
    }

    @Override
    public final long getStartMillis() {
        return this.startMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparing against LorneRa rather than CacheKey lets another implementation with the same
        // three values compare equal.
        if (!(o instanceof LorneRa)) {
            return false;
        }
        LorneRa lorneRa = (LorneRa) o;
        if (this.tag.equals(lorneRa.getTag()) && this.startMillis == lorneRa.getStartMillis() && this.endMillis == lorneRa.getEndMillis()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its halves: start = 0x100000002 gives
        // 0x100000002 ^ 1 = 0x100000003, cast to 3.
        int tagHash = this.tag.hashCode();
        long start = this.startMillis;
        // Products overflow and wrap in int arithmetic. The multiplier 1000003 is applied after
        // the tag and after the start value, so field order changes the result.
        int hash = (((tagHash ^ 1000003) * 1000003) ^ ((int) (start ^ (start >>> 32)))) * 1000003;
        long end = this.endMillis;
        return hash ^ ((int) (end ^ (end >>> 32)));
    }

    /**
     * Appends a label before each of the tag, start and end, and writes the longs in decimal.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int v = AppUtils.seed();
        sb.append(AppUtils.decode(4, (v * 2) % v == 0 ? "" : ScanHelper.mix("", 18, 65)));
        sb.append(this.tag);
        int v1 = AppUtils.seed();
        sb.append(AppUtils.decode(1, (v1 * 4) % v1 != 0 ? CodecUtils.decode(122, 64, "") : ""));
        sb.append(this.startMillis);
        int v2 = AppUtils.seed();
        sb.append(AppUtils.decode(5, (v2 * 4) % v2 != 0 ? ResourceUtils.decode(29, "") : ""));
        sb.append(this.endMillis);
        sb.append("");
        return sb.toString();
    }

    /**
     * A null field marks a value that was never set.
     */
    public static final class Builder extends LorneRa.LorneRaBuilder {
        public String tag;
        public Long startMillis;
        public Long endMillis;

        /**
         * The accumulated text is threaded through each null check and built up from the previous
         * result.
         */
        public final CacheKey build() {
            // Collects the names of all unset properties before failing.
            String string = "";
            if (this.tag == null) {
                StringBuilder sb = new StringBuilder();
                int j = TextTable.seed();
                string = SdkHelper.appendLocalized(2, (j * 4) % j == 0 ? "" : AppUtils.decodeWithShift(36, 93, ""), sb);
            }
            if (this.startMillis == null) {
                StringBuilder builder = androidx.camera.lifecycle.b_2.h(string);
                int j = TextTable.seed();
                string = SdkHelper.appendLocalized(1, (j * 5) % j == 0 ? "" : ResourceUtils.decode(11, ""), builder);
            }
            if (this.endMillis == null) {
                StringBuilder builder2 = androidx.camera.lifecycle.b_2.h(string);
                int j = TextTable.seed();
                string = SdkHelper.appendLocalized(3, (j * 5) % j == 0 ? "" : AppUtils.decode(106, ""), builder2);
            }
            if (string.isEmpty()) {
                // Unboxing relies on both Long fields being set whenever the text stayed empty.
                return new CacheKey(this.tag, this.startMillis.longValue(), this.endMillis.longValue());
            }
            int j = TextTable.seed();
            // The exception message is a fixed label followed by the accumulated text.
            throw new IllegalStateException(TextTable.getText(4, (j * 4) % j == 0 ? "" : ScanHelper.mix("", 125, 10)) + string);
        }
    }
}
