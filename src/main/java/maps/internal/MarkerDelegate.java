package maps.internal;

import app.delegate.MapObjectDelegate;

/** A marker on the map as the map service keeps it. */
public interface MarkerDelegate extends MapObjectDelegate {
}
