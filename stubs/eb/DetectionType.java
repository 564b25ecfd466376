// Stand-in for the obfuscated BlinkID enum eb.DetectionType: not the real library
package eb;

/** What kind of thing a detection on a camera frame found. */
public enum DetectionType {
    MRTD_DETECTION,
    DOCUMENT_DETECTION
}
