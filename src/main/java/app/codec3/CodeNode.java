package app.codec3;

import app.bits.BitBuffer;

/** An output of a fixed code: the given number of bits of a value. */
public final class CodeNode extends EncodingNode {
  public final short value;
  public final short bitCount;

  public CodeNode(final EncodingNode nextOutput, final int value, final int bitCount) {
    super(nextOutput);
    this.value = (short) value;
    this.bitCount = (short) bitCount;
  }

  @Override
  public void writeTo(BitBuffer output, byte[] string) {
    output.writeBits(value, bitCount);
  }
}
