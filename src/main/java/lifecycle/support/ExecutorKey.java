/*
 * A value key made of an int and an executor, with equals and hashCode both built from these two
 * fields so that equal keys hash alike. The only constructor leaves executor null, so two keys
 * built with it are equal exactly when their ints match.
 */
package lifecycle.support;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final int value;
    public final Executor executor;

    public ExecutorKey(int value) {
        this.value = value;
        this.executor = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExecutorKey)) {
            return false;
        }
        ExecutorKey other = (ExecutorKey) obj;
        if (this.value != other.value) {
            return false;
        }
        return Objects.equal(this.executor, other.executor);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(this.value), this.executor);
    }
}
