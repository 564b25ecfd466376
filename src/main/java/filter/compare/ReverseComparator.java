package filter.compare;

import app.config5.AbstractTable;

import androidx.datastore.preferences.protobuf.n_2;

/**
 * Returns the result of comparing the actual value with the predicted value unchanged.
 */
public final class ReverseComparator extends n_2 {
    public ReverseComparator() {
        super(0);
    }

    @Override public int h(AbstractTable predictedExpanded, AbstractTable actual) {
        return actual.compareWith(predictedExpanded);
    }
}
