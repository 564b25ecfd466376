/*
 * Declares a final class with an empty body and no members of its own.
 */
package app.model8;

public final class UnusedMarkerB {
}
