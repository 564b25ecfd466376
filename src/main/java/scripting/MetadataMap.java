/*
 * Supplies parameters as a string map and a type name, both through ParamsProvider: the map always
 * holds the enabled flag and also holds the session key when a session was given.
 */
package scripting;

import java.util.HashMap;

import app.analytics3.AppUtils;

import app.session.InterfaceSession;

import app.util.ScanHelper;

import app.provider.ParamsProvider;

import app.text.StringHelper;

public final class MetadataMap implements ParamsProvider {
  public final InterfaceSession details;
  public final boolean enabled;

  /**
   * details may be null, in which case toMap leaves out its entry.
   */
  public MetadataMap(final boolean enabled, final InterfaceSession details) {
    this.enabled = enabled;
    this.details = details;
  }

  @Override
  public HashMap<String, String> toMap() {
    // A new map is built on each call, so changes by a caller do not carry over.
    final HashMap<String, String> map = new HashMap<>();
    int flags = AppUtils.getFlagsV();
    // The key comes from decryptStringD on one of two literals, picked by the flag value, and the
    // value is "true" or "false"; a zero flag makes the modulo throw ArithmeticException.
    map.put(AppUtils.decryptStringD(5, flags * 2 % flags != 0 ? StringHelper.decryptString(22, 79, "/x#8>d3t9u\"2e2z,>i'`z.r8eafawklijry~") : "/09\u0013.:-\"3jWsa~c{me\t&/&;$#/7wxt"), String.valueOf(enabled));
    if (details != null) {
      int flags1 = AppUtils.getFlagsV();
      map.put(AppUtils.decryptStringD(3, flags1 * 3 % flags1 != 0 ? ScanHelper.xorTransform(13, "@oZi+\ntf") : "5 &5?+8\fpddhlxqDb"), details.key());
    }
    return map;
  }

  @Override
  public String getType() {
    // A zero seed would make the modulo below throw ArithmeticException.
    int seed = StringHelper.getSeed();
    return StringHelper.decryptString(3, 16, seed * 2 % seed == 0 ? "\u007fmyk&:,*zF{|:,%-" : AppUtils.decryptStringC(42, 4, ".6<0:\"v|1rt,}}`>hvip~2cu>8e84&$~~d3m"));
  }
}
