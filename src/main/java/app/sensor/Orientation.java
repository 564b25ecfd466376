package app.sensor;

/** The orientation a frame was taken in, as the frame's callback holds it: the rotation in degrees. */
public class Orientation {
    public int rotation;
}
