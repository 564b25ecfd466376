/*
 * Holds one string constant, TAG, computed once when the class loads.
 */
package storage;

import app.actions.AppUtils;

import app.model3.TextHelper;

import com.google.android.gms.internal.measurement.c1;

import strings.StringHelper;

public final class Keys
{
  public static final String TAG;
  
  /**
   * A divisibility test picks which decoder builds TAG. A zero from getCode() or fallbackValue()
   * throws ArithmeticException and fails class initialization.
   */
  static
  {
    int code = StringHelper.getCode();
    int check = code * 3 % code;
    int value = AppUtils.fallbackValue();
    TAG = StringHelper.decode(2,
            check == 0 ? AppUtils.xorStringShifted(4, 64, value * 2 % value == 0 ? "" : TextHelper.decode(92, 118, ""))
            : app.analytics3.AppUtils.decryptStringB(AppUtils.xorStringShifted(1, 1,
            value * 2 % value != 0 ? c1.v(60, 79, "") : ""), 88,
            105));
  }
}
