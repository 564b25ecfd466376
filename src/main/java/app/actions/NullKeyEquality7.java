/*
 * Overrides equals and hashCode, each throwing a NullPointerException when called.
 */
package app.actions;

public final class NullKeyEquality7 {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
