/*
 * Declares a final class with no members beyond the implicit default constructor.
 */
package app.actions;

public final class EmptyHolderC {}
