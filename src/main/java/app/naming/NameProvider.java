/*
 * Contract for any object that can report its name as a String.
 */
package app.naming;

public interface NameProvider {
    String getName();
}
