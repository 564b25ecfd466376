/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.model8;

public final class ReservedB {

}
