package filter.compare;

import app.config5.AbstractTable;

import androidx.datastore.preferences.protobuf.n_2;

/**
 * Returns 0 when the actual value matches the pattern value as a regular expression, else 1.
 */
public final class RegexMatchComparator extends n_2 {
    public RegexMatchComparator() {
        super(0);
    }

    @Override public int h(AbstractTable pattern, AbstractTable actual) {
        boolean matched = actual.snapshot().toString().matches(
                pattern.snapshot().toString());
        return matched ? 0 : 1;
    }
}
