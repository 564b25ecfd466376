/*
 * Mutable holder for a single BitMatrix reference that callers read and replace.
 */
package app.codec3;

import app.bitmatrix.BitMatrix;

public final class CodecState {
  public BitMatrix bits;
}
