// Stand-in for the BlinkID SDK's point detection: not the real library
package com.microblink.blinkid.metadata.detection.points;

/**
 * Points detected on a frame, to be shown over the camera view.
 */
public class DisplayablePointsDetection {
}
