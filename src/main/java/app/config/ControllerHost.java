package app.config;

/**
 * Marks the object that hosts the program's screens, plug-ins and stored settings (the application
 * controller).
 */
public interface ControllerHost {
}
