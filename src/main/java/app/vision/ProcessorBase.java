package app.vision;

/**
 * Base class for trackers that follow a single detected item.
 */
public class ProcessorBase<T> {

    /**
     * Receives the item as detected in the current frame.
     */
    public void process(Object barcode) {
        throw null;
    }
}
