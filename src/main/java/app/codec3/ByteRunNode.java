package app.codec3;

import app.analytics3.AppUtils;

import app.model8.TextHelper;

import app.bits.BitBuffer;

/**
 * Represents a run of bytes copied from the input, written 8 bits each.
 */
public final class ByteRunNode extends EncodingNode {
  public final short offset;
  public final short length;

  public ByteRunNode(final EncodingNode parent, final int offset, final int length) {
    super(parent);
    this.offset = (short) offset;
    // Lengths fit a short because extendLiteral flushes a run once it reaches 2078 bytes.
    this.length = (short) length;
  }

  @Override
  public void writeTo(BitBuffer output, byte[] string) {
    for (int runOffset = 0; runOffset < this.length; runOffset++) {
      // Write out the run header at the beginning, and again at byte 31 when the run fits in two short headers.
      if (runOffset == 0 || (runOffset == 31 && this.length <= 62)) {
        output.writeBits(31, 5);
        // A run over 62 bytes gets a single header: escape 31, then 16 bits holding length minus
        // 31. For example, 100 bytes writes 69.
        if (this.length > 62) {
          output.writeBits(this.length - 31, 16);
        } else if (runOffset == 0) {
          output.writeBits(Math.min(this.length, 31), 5);
        } else {
          // For a 40-byte run the second header carries 40 - 31 = 9.
          output.writeBits(this.length - runOffset, 5);
        }
      }
      output.writeBits(string[offset + runOffset], 8);
    }
  }

  @Override
  public String toString() {
    int flags = AppUtils.getFlagsL();
    return ("" + '<' + offset) + AppUtils.decryptStringC(4, 70, flags * 3 % flags != 0 ? TextHelper.decryptString(40, "js&/bpza45)`t/|fkr7g9wzj.~slqq08h'8=-qv") : "l&") + (offset + length - 1) + '>';
  }
}
