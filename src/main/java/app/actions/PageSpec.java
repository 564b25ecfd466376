/*
 * Abstract read-only view of a page spec, made of a name, an enabled flag and a limit. create()
 * returns a PageSpecBuilder preset with enabled true, limit 1 and a decoded name, and with both
 * set-bits raised in flags. build() on that builder succeeds as long as the name is non-null.
 */
package app.actions;

import codec.StringCodec;
import app.model3.LabelHelper;
import app.util.ScanHelper;

public abstract class PageSpec {
   public static PageSpecBuilder create() {
      PageSpecBuilder PageSpec_Builder = new PageSpecBuilder();
      int r = ScanHelper.getCodeA();
      ScanHelper.xorTransform(2, r * 2 % r != 0 ? LabelHelper.decode(105, 18, "") : "");
      int w = StringCodec.fallbackValue();
      PageSpec_Builder.name = StringCodec.xorStringShifted(1, 34, w * 2 % w == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(111, 78, ""));
      PageSpec_Builder.enabled = true;
      // Setting bit 1 and then bit 2 leaves flags at 3 when it started at 0, which is the value
      // PageSpecBuilder.build requires.
      byte b = (byte) (PageSpec_Builder.flags | 1);
      PageSpec_Builder.limit = 1;
      PageSpec_Builder.flags = (byte) (b | 2);
      return PageSpec_Builder;
   }

   public abstract int getLimit();

   public abstract String getName();

   public abstract boolean isEnabled();
}
