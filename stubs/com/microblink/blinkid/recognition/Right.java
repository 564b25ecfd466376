// Stand-in for com.microblink.blinkid.recognition.Right: not the real library
package com.microblink.blinkid.recognition;

/** What the licence of the scanning library allows. */
public enum Right {
    ALLOW_IMAGE_UPLOAD
}
