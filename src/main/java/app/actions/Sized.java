/*
 * Interface for objects that report an integer size through getSize.
 */
package app.actions;

public interface Sized {
   int getSize();
}
