/*
 * Static holder for one ByteFilter, replaceable through its public field.
 */
package app.crypto;

public final class FilterHolder {
    public static FilterHolder instance;
    public ByteFilter filter;
}
