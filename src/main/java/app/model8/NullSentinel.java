/*
 * Declares a final class with no fields that overrides equals and hashCode.
 */
package app.model8;

public final class NullSentinel {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
