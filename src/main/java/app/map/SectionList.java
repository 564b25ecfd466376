/*
 * Serializable wrapper around a list of Section objects.
 */
package app.map;

import java.io.Serializable;
import java.util.List;

public final class SectionList implements Serializable {

  public List<Section> sections;

  public SectionList() {
  }
}
