/*
 * Supplies lazily built, cached entry-set and values views for a map subclass. Each accessor
 * creates its view on the first call and returns the same instance on later calls.
 */
package app.model8;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractEntryMap extends AbstractMap {
  public transient EntrySetView entrySetView;
  public transient MapValuesView valuesView;

  public final Set entrySet() {
    EntrySetView result = entrySetView;
    if (result == null) {
      // Only an AsMapView subclass works here; any other subclass fails this cast with
      // ClassCastException.
      AsMapView asMapView = (AsMapView) this;
      EntrySetView entrySetView = new EntrySetView(asMapView);
      result = entrySetView;
      this.entrySetView = entrySetView;
    }

    return result;
  }

  public final Collection values() {
    MapValuesView result = valuesView;
    if (result == null) {
      result = new MapValuesView(this);
      valuesView = result;
    }

    return result;
  }
}
