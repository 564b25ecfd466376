package app.sync;

/**
 * A service that shows or queues dialogs (registered in ServiceRegistry).
 */
public interface DialogComponent {
}
