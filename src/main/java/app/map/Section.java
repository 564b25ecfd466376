/*
 * A Bounds area carrying a title, subtitle and Annotated entries.
 */
package app.map;

import java.util.List;

public final class Section extends Bounds {

  public List<Annotated> entries;
  public String subtitle;
  public String title;

  public Section() {
  }
}
