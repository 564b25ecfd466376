package listeners;

/**
 * Listens to the scan screen.
 */
public interface ScanListener {
}
