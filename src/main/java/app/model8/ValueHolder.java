/*
 * Wraps the ListBase taken from a source's b field, and bases equality and hashing on that value
 * alone through the null-tolerant Objects helpers.
 */
package app.model8;

import com.google.android.gms.common.internal.Objects;

public final class ValueHolder {
    public final ListBase value;

    public ValueHolder(com.google.android.gms.internal.clearcut.f_2 source) {
        // The cast throws ClassCastException if source.b is not a ListBase.
        this.value = (ListBase) source.b;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ValueHolder)) {
            return false;
        }

        ListBase otherValue = ((ValueHolder) o).value;
        return Objects.equal(value, otherValue);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }
}
