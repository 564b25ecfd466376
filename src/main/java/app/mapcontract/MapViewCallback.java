package app.mapcontract;

import java.util.List;

import app.map.MapMarkerData;
import app.map.SectionList;

/**
 * Told how the look-up of a route came out: no route found, or the route's legs to draw.
 */
public interface MapViewCallback {

    /** No route was found. */
    void f();

    /** The legs of the route that was asked for, to be drawn with the route's settings. */
    void addSections(List<SectionList> sections, MapMarkerData route);
}
