package outcome;

/**
 * How far the recognizers of a scan got.
 */
public enum ScanOutcome {
    UNSUCCESSFUL,
    PARTIAL,
    STAGE_SUCCESSFUL,
    SUCCESSFUL
}
