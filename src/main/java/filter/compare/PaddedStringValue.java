package filter.compare;

import app.model8.TextHelper;

import app.model3.SegmentBuilder;

import app.format.ResourceUtils;

import app.util.ScanHelper;

import app.config5.AbstractTable;

/**
 * Text value that is padded to a fixed form before comparison.
 */
public final class PaddedStringValue extends AbstractTable {
    public PaddedStringValue(String detail) { super(detail); }

    @Override public boolean isReady() {
        int seed = ResourceUtils.getSeed();
        return ((String) data).matches(ResourceUtils.resolveSegment(3, seed * 2 %
                seed == 0 ? "" : SegmentBuilder.buildSegment(20, 7, "")));
    }

    /**
     * Prefixes a 6-character value and suffixes an 8-character value, storing the result.
     */
    @Override public Object snapshot() {
        if (((String) data).length() == 6) {
            int seed = TextHelper.getSeed();
            data = new StringBuilder(
                    TextHelper.joinSegment(1,
                            seed * 5 % seed == 0 ? "" : ScanHelper.xorWithKey("", 101, 70)))
                    .append((String) data).toString();
        } else if (((String) data).length() == 8) {
            StringBuilder builder = new StringBuilder().append((String) data);
            int seed = TextHelper.getSeed();
            data = builder
                    .append(TextHelper.joinSegment(3,
                            seed * 2 % seed == 0 ? "" : ResourceUtils.resolveSegment(70, "")))
                    .toString();
        }
        return ((String) data);
    }

    /**
     * Compares the other value's text with this one's.
     */
    @Override public int compareWith(AbstractTable other) {
        return other.snapshot().toString().compareTo(snapshot().toString());
    }
}
