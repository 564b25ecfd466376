/*
 * Takes one value from the given source at construction and keeps it as a final ItemSource field.
 */
package app.model8;

public final class ClearcutEventHolder {
    public final ItemSource event;

    public ClearcutEventHolder(com.google.android.gms.internal.clearcut.x2_2 source) {
        this.event = (ItemSource) source.a_5;
    }
}
