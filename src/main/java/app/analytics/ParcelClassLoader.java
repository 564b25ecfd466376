/*
 * Class loader set on incoming intent extras. It makes one class name, the string computed at the
 * top of loadClass, resolve to ParcelableMessenger, and sends every other name to the parent
 * loader. Inside the matching branch each path returns ParcelableMessenger. The Log.isLoggable and
 * SDK version checks only decide whether the extra string calls run first.
 */
package app.analytics;

import android.os.Build;
import android.util.Log;

import app.codec.StringCodec;
import app.format.FormatHelper;
import app.model3.TextScrambler;
import app.sync3.SyncUtils;
import app.text.StringHelper;
import app.util.ScanHelper;

public final class ParcelClassLoader extends ClassLoader {

   @Override
   public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
      int dsFlag = ScanHelper.getCodeA();
      String report = ScanHelper.decodeWithShift(4,
            (dsFlag * 5) % dsFlag != 0 ? FormatHelper.decode(59, "") : "");
      // The name must equal the computed string exactly. A null name fails this test and goes to
      // super.
      if (report.equals(name)) {
         int dsFlag1 = ScanHelper.getCodeA();
         int check = (dsFlag1 * 4) % dsFlag1;
         String empty = "";
         if (!Log.isLoggable(ScanHelper.decodeWithShift(4,
               check != 0 ? StringCodec.decodeShort(111, "") : ""), Log.DEBUG)) {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
               return ParcelableMessenger.class;
            }
            int dsFlag2 = ScanHelper.getCodeA();
            if (!Log.isLoggable(ScanHelper.decodeWithShift(4,
                  (dsFlag2 * 3) % dsFlag2 != 0 ? TextScrambler.decode(27, "") : empty), Log.DEBUG)) {
               return ParcelableMessenger.class;
            }
         }
         // log text is decoded but never written
         int dsFlag3 = ScanHelper.getCodeA();
         ScanHelper.decodeWithShift(2, (dsFlag3 * 4) % dsFlag3 == 0 ? "" : StringHelper.decode(37, 96, ""));
         int dsFlag4 = ScanHelper.getCodeA();
         ScanHelper.decodeWithShift(1, (dsFlag4 * 4) % dsFlag4 == 0 ? "" : SyncUtils.combineShifted(89, 17, ""));
         return ParcelableMessenger.class;
      }
      return super.loadClass(name, resolve);
   }
}
