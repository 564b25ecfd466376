/*
 * Holds the cards-to-show setting and turns it into the carousel's visible ratio.
 */
package cards.ui;

import app.util.ScanHelper;

import common.AppUtils;

public final class CardsToShow {
   public final String value;

   public CardsToShow(String value) {
      this.value = value;
   }

   /**
    * Compares the value case-insensitively with two strings in turn. The first match gives 0.4325
    * and the second 0.2766; anything else, including a null value, gives 0.9.
    */
   public final double getVisibleRatio() {
      int s = ScanHelper.getCodeC();
      String condition1 = ScanHelper.decodeKeyed(s * 5 % s == 0 ? "" : ScanHelper.decodeKeyed("", 32, 120), 115, 1);
      boolean firstMatch = condition1.equalsIgnoreCase(this.value);
      
      if (firstMatch) {
         return 0.4325D;
      } else {
         int s2 = ScanHelper.getCodeC();
         String condition2 = ScanHelper.decodeKeyed(s2 * 2 % s2 == 0 ? "" : AppUtils.decryptStringD(103, ""), 51, 6);
         boolean secondMatch = condition2.equalsIgnoreCase(this.value);
         return secondMatch ? 0.2766D : 0.9D;
      }
   }
}
