// Stand-in for the BlinkID SDK's frame callback (obfuscated name): not the real library
package com.microblink.blinkid.entities.recognizers.framegrabber;

/**
 * Receives the frames that a frame grabber recognizer grabs.
 */
public interface a_2 {
}
