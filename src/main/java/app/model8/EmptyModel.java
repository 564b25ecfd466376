/*
 * Declares a final class with no members, so it adds no state or behaviour.
 */
package app.model8;

public final class EmptyModel {
}
