package app.vision;

import java.nio.ByteBuffer;

import cipher.StringCipher;
import util.StringHelper;

/**
 * Provides access to an image sent to an {@link FrameDetector} for processing.
 */
public final class Frame {
  /**
   * Metadata accompanying the image pixels.
   */
  public final Metadata metadata;

  /**
   * The pixel data.
   */
  public ByteBuffer buffer;

  public Frame() {

    // Setup defaults for metadata fields.
    metadata = new Metadata();
    buffer = null;
  }

  /**
   * Metadata associated with the image data.
   */
  public static final class Metadata {


    /**
     * The rotation of the frame.
     */
    public int rotation;

    /**
     * The width of the frame.
     */
    public int width;

    /**
     * The height of the frame.
     */
    public int height;

    /**
     * The timestamp.
     */
    public long timestampMicros;

    /**
     * The pixel data format.
     */
    public int format;

    public Metadata() {

    }
  }

  /**
   * Builder for {@link Frame} instances.
   */
  public static final class Builder {
    public final Frame frame = new Frame();

    /**
     * Sets the image data and size of the frame.
     *
     * @param width image width, in pixels
     * @param height image height, in pixels
     * @param image the image data
     */
    public final void setImage(int width, int height, ByteBuffer image) {
      if (image == null) {
        int seed;
        throw new IllegalArgumentException(StringCipher.decode(5,
                (seed = StringCipher.seed()) * 5 % seed != 0 ? StringCipher.decodeKeyed(41, 53, "")
                : ""));
      }

      if (image.capacity() < width * height) {
        int seed;
        throw new IllegalArgumentException(StringCipher.decode(6,
                (seed = StringCipher.seed()) * 3 % seed == 0 ? ""
                : StringHelper.decode(56, 126, "")));
      }

      frame.buffer = image;
      frame.metadata.width = width;
      frame.metadata.height = height;
    }
  }
}
