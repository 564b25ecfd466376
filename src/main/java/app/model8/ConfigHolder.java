/*
 * Copies six values from a BoundsCalculator into typed final fields, casting each one, so a field
 * of the wrong type fails at construction with a ClassCastException.
 */
package app.model8;

public final class ConfigHolder {
    public final HeaderInfo header;

    public final PayloadInfo payload;

    public final OptionsInfo options;

    public final EventHolder event;

    public final ClearcutEventHolder clearcutEvent;

    public final ResultHolder result;

    /**
     * Each source field maps to one field here even where the names differ, such as resources to
     * header and leftSpec to options.
     */
    public ConfigHolder(BoundsCalculator source) {
        this.header = (HeaderInfo) source.resources;
        this.payload = (PayloadInfo) source.config;
        this.options = (OptionsInfo) source.leftSpec;
        this.event = (EventHolder) source.topSpec;
        this.clearcutEvent = (ClearcutEventHolder) source.rightSpec;
        this.result = (ResultHolder) source.bottomSpec;
    }
}
