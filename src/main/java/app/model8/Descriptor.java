/*
 * Read-only contract for a named, versioned item with an enabled flag.
 */
package app.model8;

public abstract class Descriptor {
    public abstract int getVersion();

    public abstract String getName();

    public abstract boolean isEnabled();
}
