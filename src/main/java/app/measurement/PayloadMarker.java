/*
 * Interface with no methods; implementing it only tags a type.
 */
package app.measurement;

public interface PayloadMarker {
}
