/*
 * Receiver for a complete set of border attributes.
 */
package app.theme;

public interface BorderStyleListener {
    void setBorderAttributes(BorderAttributes attrs);
}
