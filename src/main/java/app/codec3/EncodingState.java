package app.codec3;

import java.util.Iterator;
import java.util.LinkedList;

import app.analytics3.AppUtils;

import app.model3.TextHelper;

import app.bits.BitBuffer;

/** Represents an encoding state after writing a segment of the output. */
public final class EncodingState {
  /**
   * Starts at the sentinel in mode 0, with no pending bytes and zero cost.
   */
  public static final EncodingState INITIAL_STATE =
      new EncodingState(
          EncodingNode.SENTINEL, 0, 0, 0);
  public final EncodingNode node;
  public final int currentMode;
  /**
   * Counts literal bytes not yet turned into a ByteRunNode; flushRun turns them into one.
   */
  public final int currentRunOfOneInMode;
  public final int currentEncodingCostInMode;

  public EncodingState(
      final EncodingNode node,
      final int currentMode,
      final int currentCount,
      final int totalCost) {
    this.node = node;
    this.currentMode = currentMode;
    this.currentRunOfOneInMode = currentCount;
    this.currentEncodingCostInMode = totalCost;
  }

  /** Returns whether the current state is cheaper than the specified state. */
  public boolean isCheaperThan(final EncodingState other) {
    // Adds the cost of moving from this mode into the other state's mode, so states in different
    // modes compare fairly.
    int encodingCost =
        this.currentEncodingCostInMode + (CodecTables.costTable[this.currentMode][other.currentMode] >> 16);
    if (this.currentRunOfOneInMode < other.currentRunOfOneInMode) {
      // Account for the difference in run header cost between the two states.
      encodingCost += runLengthIncrementCost(other.currentRunOfOneInMode) - runLengthIncrementCost(this.currentRunOfOneInMode);
    } else if (this.currentRunOfOneInMode > other.currentRunOfOneInMode && other.currentRunOfOneInMode > 0) {
      // Allow for the extra header cost this state may still incur.
      encodingCost += 10;
    }
    return encodingCost <= other.currentEncodingCostInMode;
  }

  /** Returns the number of header bits for a run of the specified length. */
  private static int runLengthIncrementCost(final int runIncrement) {
    // Header bits match ByteRunNode. Runs of 32 to 62 bytes need two 10-bit headers (20 bits), and
    // longer runs need one 5+16 header (21 bits).
    return runIncrement > 62 ? 21 : (runIncrement > 31 ? 20 : (runIncrement > 0 ? 10 : 0));
  }

  /**
   * Returns an instance that encodes up to the specified number of bytes, with the specified mode.
   */
  public EncodingState flushRun(int bytesTotal) {
    // With nothing pending this same instance is returned, so flushing is always allowed.
    if (this.currentRunOfOneInMode == 0) {
      return this;
    }
    return new EncodingState(
        new ByteRunNode(this.node, bytesTotal - currentRunOfOneInMode, this.currentRunOfOneInMode),
        currentMode,
        0,
        currentEncodingCostInMode);
  }

  /** Returns an instance that switches to the specified mode and writes the specified value. */
  public EncodingState switchMode(int modeNew, int byteIndex) {
    int encodingCost = this.currentEncodingCostInMode;
    EncodingNode node = this.node;
    if (modeNew != this.currentMode) {
      // Each entry packs the switch code in the low 16 bits and its bit length in the high 16
      // bits.
      int costPair = CodecTables.costTable[this.currentMode][modeNew];
      node =
          new CodeNode(
              this.node, costPair & 0xFFFF, costPair >> 16);
      encodingCost += (int) (costPair >> 16);
    }
    // Codes are 4 bits wide in mode 2 and 5 bits in every other mode.
    int nodeLength = (modeNew == 2 ? 4 : 5);
    node = new CodeNode(node, byteIndex, nodeLength);
    // The pending count resets without a flush, so flush any pending bytes before calling.
    return new EncodingState(node, modeNew, 0, encodingCost + nodeLength);
  }

  /** Returns an instance that encodes the specified value with the specified mode. */
  public EncodingState emitEscape(int byteIndex, int value) {
    int modeValue = this.currentMode;
    int nodeLength = (modeValue == 2 ? 4 : 5);
    // The escape code depends on mode and byte index, and the 5-bit value follows it. The mode
    // does not change.
    int escapeMark = CodecTables.escapeTable[modeValue][byteIndex];
    EncodingNode node = new CodeNode(this.node, escapeMark, nodeLength);
    node = new CodeNode(node, value, 5);
    return new EncodingState(node, modeValue, 0, currentEncodingCostInMode + nodeLength + 5);
  }

  public EncodingState extendLiteral(final int offset) {
    EncodingNode node = this.node;
    int modeNew = this.currentMode;
    int encodingCost = this.currentEncodingCostInMode;
    if (modeNew == 4 || modeNew == 2) {
      // Switch out of this mode to mode 0 first.
      int modeTransition = CodecTables.costTable[modeNew][0];
      modeNew = 0;
      int nodeLength = modeTransition >> 16;
      node = new CodeNode(node, modeTransition & 0xFFFF, nodeLength);
      encodingCost += nodeLength;
    }
    // The cost is 10 header bits plus 8 data bits for a run's first byte or its 32nd byte.
    int nodeLength = 18;
    if (currentRunOfOneInMode == 0 || currentRunOfOneInMode == 31) {
      // We'll add a new header with this byte to make a run.
      nodeLength = 18;
    } else if (currentRunOfOneInMode == 62) {
      // We'll extend into a jumbo header with this byte.
      nodeLength = 9;
    } else {
      // We're extending the current run.
      nodeLength = 8;
    }
    int runOfOneInMode = currentRunOfOneInMode + 1;

    EncodingState state =
        new EncodingState(node, modeNew, runOfOneInMode, encodingCost + nodeLength);
    // The run ends at offset + 1 so it includes this byte, and the next byte starts a new run.
    if (runOfOneInMode == 2078) {
      // If the new run reaches the largest run, then flush it.
      state = state.flushRun(offset + 1);
    }
    return state;
  }

  @Override
  public String toString() {
    int flags = TextHelper.getFlags();
    return String.format(TextHelper.decryptString(24, 1, flags * 4 % flags != 0 ? AppUtils.decryptStringD(41, "\ud821\ude20") : "*t?5&sl*j#\u007fuv3:$2\"{"), CodecTables.modeNames[this.currentMode],
        this.currentEncodingCostInMode,
        this.currentRunOfOneInMode);
  }

  /** Returns a bit-output that encodes the specified string input. */
  public BitBuffer encode(final byte[] string) {
    LinkedList<EncodingNode> outputs = new LinkedList<EncodingNode>();

    // Flushes pending bytes up to the end of input, then reverses the back-linked chain so outputs
    // are written first to last.
    EncodingNode currentOutput = flushRun(string.length).node;
    for (; currentOutput != null; currentOutput = currentOutput.nextOutput) {
      outputs.addFirst(currentOutput);
    }

    BitBuffer output = new BitBuffer();
    Iterator<EncodingNode> iterator = outputs.iterator();
    while (iterator.hasNext()) {
      iterator.next().writeTo(output, string);
    }
    return output;
  }
}
