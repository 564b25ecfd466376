/*
 * Contract for objects that expose their State through getState.
 */
package app.contract;

public interface StateProvider {
    State getState();
}
