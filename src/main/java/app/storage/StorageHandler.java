package app.storage;

/**
 * The service that stores files for the program (registered in ServiceRegistry).
 */
public interface StorageHandler {
}
