/*
 * Serializable holder for four edge coordinates: left, bottom, right and top.
 */
package app.map;

import java.io.Serializable;

public class Bounds implements Serializable {

  public double left;
  public double bottom;
  public double right;
  public double top;

  public Bounds() {
  }
}
