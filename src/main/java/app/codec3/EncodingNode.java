/*
 * Abstract link in a backward chain of bit-writing steps: each node points to the node written
 * before it and writes its own bits into a BitBuffer.
 */
package app.codec3;

import app.bits.BitBuffer;

/** An output that produces bits. */
public abstract class EncodingNode {
  public static final CodeNode SENTINEL = new CodeNode(null, 0, 0);
  public final EncodingNode nextOutput;

  public EncodingNode(final EncodingNode nextOutput) {
    this.nextOutput = nextOutput;
  }

  public abstract void writeTo(BitBuffer output, byte[] string);
}
