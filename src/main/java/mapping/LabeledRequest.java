package mapping;

/**
 * A lookup of one stored record: the label it is filed under, the record's name and its value key.
 */
public final class LabeledRequest {
    public final String label;
    public final String name;
    public final String value;

    public LabeledRequest(String label, String name, String value) {
        this.label = label;
        this.name = name;
        this.value = value;
    }
}
