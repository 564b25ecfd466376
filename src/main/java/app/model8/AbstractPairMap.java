/*
 * Base for a multimap that lazily builds and caches its asMap and keySet views, both wrapping the
 * ListMultimap's own map field. Equality, hashing and string form all go through the asMap view,
 * so two MapView instances compare equal when their asMap views do.
 */
package app.model8;

import java.util.Map;
import java.util.Set;

public abstract class AbstractPairMap implements MapView {
  public transient MultimapKeySet keySetView;

  public transient AsMapView mapView;

  public final Map asMap() {
    AsMapView result = mapView;
    if (result != null) {
      return result;
    } else {
      // Only a ListMultimap subclass works here; any other subclass fails this cast, and so does
      // keySet below.
      ListMultimap listMultimap = (ListMultimap) this;
      AsMapView created =
          new AsMapView(listMultimap, listMultimap.map);
      mapView = created;
      return created;
    }
  }

  public final Set keySet() {
    MultimapKeySet result = keySetView;
    if (result == null) {
      ListMultimap listMultimap = (ListMultimap) this;
      MultimapKeySet keySetView =
          new MultimapKeySet(listMultimap, listMultimap.map);
      result = keySetView;
      this.keySetView = keySetView;
    }

    return result;
  }

  public final boolean equals(Object object) {
    boolean result = true;
    if (object != this) {
      if (object instanceof MapView) {
        MapView moduleTwo = (MapView) object;
        return asMap().equals(moduleTwo.asMap());
      } else {
        result = false;
      }
    }

    return result;
  }

  public final int hashCode() {
    return asMap().hashCode();
  }

  public final String toString() {
    return ((AsMapView) asMap()).map.toString();
  }
}
