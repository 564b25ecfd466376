/*
 * Empty final class with no members beyond the default constructor.
 */
package app.actions;

public final class Placeholder {
}
