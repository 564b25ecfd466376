// Stand-in for the BlinkID SDK's point detection: not the real library
package com.microblink.blinkid.metadata.detection.points;

/**
 * Points detected on a frame, to be shown over the camera view.
 */
public class DisplayablePointsDetection {

    /** What the detection found. */
    public eb.DetectionType e;

    /** The points, as x and y pairs relative to the frame's width and height. */
    public float[] points;
}
