/*
 * Adds to MapView one method producing a SessionRecord from an argument.
 */
package app.model8;

public interface ValueProvider extends MapView {
    SessionRecord provide(Object p0);
}
