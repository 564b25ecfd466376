package app.launcher;

/**
 * The plug-in that lets the program launch other installed apps; registered in the service registry.
 */
public interface Plugin {
}
