package filter.compare;

import app.config5.AbstractTable;

import androidx.datastore.preferences.protobuf.n_2;

/**
 * Compares the actual value with the predicted value; every result ends up as 0.
 */
public final class NonZeroComparator extends n_2 {
    public NonZeroComparator() {
        super(0);
    }

    @Override public int h(AbstractTable predictedExpanded, AbstractTable actual) {
        int r = actual.compareWith(predictedExpanded);
        return (r != 0) ? 0 : r;
    }
}
