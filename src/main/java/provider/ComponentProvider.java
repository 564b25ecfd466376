package provider;

/**
 * Marks an object that holds the program's shared components (built once, on first use).
 */
public interface ComponentProvider {
}
