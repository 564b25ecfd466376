package mapping;

/**
 * A lookup of all the stored records of one kind: the option chosen, if any, and the label they are filed under.
 */
public final class OptionedRequest {
    public final String option;
    public final String label;

    public OptionedRequest(String option, String label) {
        this.option = option;
        this.label = label;
    }
}
