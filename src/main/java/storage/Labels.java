/*
 * Holds three string constants fixed once, at class load. Each comes from AppConfig.xorDecode
 * applied to an intermediate string whose source is picked by a divisibility test on
 * AppConfig.getCodeB(). LABEL_ONE and LABEL_TWO pass 5 as the second argument, and LABEL_THREE
 * passes 3.
 */
package storage;

import app.analytics3.AppUtils;

import app.model8.TextHelper;

import app.util.AppConfig;

import app.util.Notifier;

import cipher.Cipher2;

import strings.StringHelper;

public final class Labels
{
  public static final String LABEL_ONE;
  public static final String LABEL_THREE;
  public static final String LABEL_TWO;

  static
  {
    String str;
    int codeB = AppConfig.getCodeB();
    // On the nonzero path the intermediate string is first passed through xorDecode with 87, so
    // LABEL_ONE goes through two decode steps. A zero code throws ArithmeticException during class
    // initialization.
    if (codeB * 2 % codeB != 0)
    {
      int i = AppConfig.getCodeA();
      str = AppConfig.xorDecode(AppConfig.xorTransform(4, i * 2 % i != 0 ? AppUtils.decryptStringC(98, 124, "") : ""), 87);
    }
    else
    {
      int i = AppConfig.getCodeA();
      str = AppConfig.xorTransform(2, i * 3 % i != 0 ? AppConfig.xorWithKey("", 33, 13) : "");
    }
    LABEL_ONE = AppConfig.xorDecode(str, 5);
    int codeB2 = AppConfig.getCodeB();
    int check = codeB2 * 4 % codeB2;
    int codeA = AppConfig.getCodeA();
    LABEL_TWO = AppConfig.xorDecode(check == 0 ? AppConfig.xorTransform(4, codeA * 4 % codeA == 0 ? "" : app.model3.TextHelper.decode(96, 63, ""))
            : Cipher2.decode(58, AppConfig.xorTransform(2, codeA * 3 % codeA == 0 ? "" : StringHelper.decodeShifted(83, 104, ""))), 5);
    int codeB3 = AppConfig.getCodeB();
    int check2 = codeB3 * 5 % codeB3;
    int codeA2 = AppConfig.getCodeA();
    LABEL_THREE = AppConfig.xorDecode(check2 != 0
            ? Notifier.decode(AppConfig.xorTransform(4, codeA2 * 3 % codeA2 == 0 ? "" : TextHelper.decode(93, "")), 51)
            : AppConfig.xorTransform(5, codeA2 * 2 % codeA2 != 0 ? AppUtils.decryptStringD(108, "") : ""), 3);
  }
}
