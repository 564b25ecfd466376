package core;

/**
 * Marks the application controller as the one the program's parts call for preferences, dialogs
 * and callbacks.
 */
public interface ControllerApi {
}
