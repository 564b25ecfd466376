/*
 * Empty final class with no members, usable only as a distinct type.
 */
package app.actions;

public final class MarkerOne {}
