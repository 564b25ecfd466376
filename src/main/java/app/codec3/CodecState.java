package app.codec3;

import app.bits.BitMatrix;

public final class CodecState {
  /**
   * Null until something assigns it; nothing here initialises it.
   */
  public BitMatrix bits;
}
