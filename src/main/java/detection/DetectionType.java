package detection;

/**
 * What a detector looks for in the camera frames.
 */
public enum DetectionType {
    MRTD_DETECTION
}
