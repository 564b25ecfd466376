/*
 * Serializable record for one place, holding category, code, titles, rank, coordinates, icon,
 * count limits and two flags.
 */
package app.map;

import android.graphics.Bitmap;

import com.google.android.gms.internal.measurement.c1;

import java.io.Serializable;

import strings.StringHelper;

public final class Place implements Serializable {

  public String category;
  public String code;
  public Boolean enabled;
  public String title;
  public String subtitle;
  public int rank;
  public double latitude;
  public double longitude;
  public Bitmap icon;
  public Integer minCount;
  public Integer maxCount;
  public boolean flagged;
  public final boolean locked;

  public Place() {
    this(false);
  }

  /**
   * locked is fixed at construction, and the no-argument constructor passes false.
   */
  public Place(boolean locked) {
    this.locked = locked;
  }

  // Flag is set only for a non-null value equal (ignoring case) to the decoded token.
  public final void setFlagged(String bool) {
    boolean notMatching;
    if (bool != null) {
      int seed = c1.u();
      // Any string that does not match also clears the flag, overwriting an earlier true.
      notMatching = !bool
          .equalsIgnoreCase(c1.v(46, 2, seed * 2 % seed == 0 ? "" : StringHelper
              .decode(119, 107, "")));
    } else {
      notMatching = true;
    }
    this.flagged = !notMatching;
  }
}
