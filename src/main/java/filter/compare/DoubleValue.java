package filter.compare;

import app.config5.AbstractTable;

import app.format.ResourceUtils;

import app.model3.SegmentBuilder;

/**
 * Value holding a number written as text.
 */
public final class DoubleValue extends AbstractTable {
    public DoubleValue(String detail) { super(detail); }

    @Override public boolean isReady() {
        if (data == null) {
            return false;
        }
        int seed = ResourceUtils.getSeed();
        return ((String) data).matches(ResourceUtils.resolveSegment(5,
                seed * 4 % seed != 0 ? SegmentBuilder.buildSegment(31, 96, "") : ""));
    }

    @Override public Object snapshot() {
        return Double.valueOf((String) data);
    }

    /**
     * -1, 0 or 1 as this number is lower than, equal to or higher than the other.
     */
    @Override public int compareWith(AbstractTable other) {
        if ((Double) snapshot() < (Double) other.snapshot())  return -1;
        if ((Double) snapshot() > (Double) other.snapshot())  return  1;
        return 0;
    }
}
