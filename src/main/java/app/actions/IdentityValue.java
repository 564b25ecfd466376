/*
 * Final class whose equals and hashCode both throw NullPointerException.
 */
package app.actions;

public final class IdentityValue {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
