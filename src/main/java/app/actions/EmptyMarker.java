/*
 * Declares a final class that has no fields, constructors or methods.
 */
package app.actions;

public final class EmptyMarker {}
