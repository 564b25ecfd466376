package results;

/**
 * A result read in stages (one document side after the other).
 */
public interface StagedResult {
    /** The stage the result has reached: 1 for the first side, 2 for the second. */
    int stage();
}
