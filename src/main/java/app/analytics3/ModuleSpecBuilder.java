/*
 * Collects the three ModuleSpec fields and turns them into a ModuleSpecValue, tracking in a bit
 * set which primitive fields were assigned.
 */
package app.analytics3;

import app.model3.TextDecoder;
import app.text.StringHelper;

public final class ModuleSpecBuilder {
  public String moduleName;
  public boolean loadable;
  public int version;
  /**
   * Bit 1 records loadable and bit 2 records version; plain field writes do not update it.
   */
  public byte setBits;

  public final ModuleSpec build() {
    // For example, setBits 1 with a name lacks the version bit, so one message part is appended
    // and IllegalStateException is thrown instead of returning a value.
    if (setBits == 3 && moduleName != null) {
      return new ModuleSpecValue(moduleName, loadable, version);
    }
      StringBuilder missing = new StringBuilder();
    if (moduleName == null) {
        int seed = TextDecoder.seed();
      String pad = (seed * 4 % seed == 0) ? "" : TextDecoder.decorate(91, 93, "");
        missing.append(TextDecoder.decorate(97, 4, pad));
    }
    if ((setBits & 1) == 0) {
        int seed = TextDecoder.seed();
      String pad = (seed * 3 % seed == 0) ? "" : TextDecoder.decorate(63, 51, "");
        missing.append(TextDecoder.decorate(39, 4, pad));
    }
    if ((setBits & 2) == 0) {
        int seed = TextDecoder.seed();
      String pad = (seed * 5 % seed == 0) ? "" : StringHelper.decorate(96, 89, "");
        missing.append(TextDecoder.decorate(72, 2, pad));
    }
      int seed = TextDecoder.seed();
      String pad = (seed * 4 % seed == 0) ? "" : TextDecoder.decorate(15, 107, "");
    throw new IllegalStateException(TextDecoder.decorate(82, 2, pad) + missing);
  }
}
