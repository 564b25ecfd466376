package app.lookup2;

import shapes.ShapeMap;

/** Maps enum ordinals to switch case numbers. */
public abstract class OrdinalLookup {
  /**
   * The array is sized from EnumUtils.values(2), and entries not assigned below stay 0.
   */
  public static final int[] SWITCH_MAP = new int[ShapeMap.getValues(2).length];

  static {
    try {
      SWITCH_MAP[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[0] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
