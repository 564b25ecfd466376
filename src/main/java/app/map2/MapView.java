/*
 * Contract for a map component view covering zoom, map type, markers, overlays, center, info
 * windows and animation, plus access to its Android View.
 */
package app.map2;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.map.MapMarkerData;
import app.map.Place;

import app.mapconfig.MapType;

import app.ui5.ComponentView;

public interface MapView extends ComponentView {
    void setZoom(float zoom);

    void setMapType(MapType mapType);

    void addMarker(Place item);

    void clearOverlays();

    void update();

    View getView();

    void setAnimateZoom(boolean animate);

    /**
     * The adapter passed here supplies the view shown for a tapped marker, as
     * MarkerInfoWindowAdapter does.
     */
    void setInfoWindowAdapter(c4.a_2.a_3 adapter);

    void setMapCenter(LatLng center);

    void showInfo(MapMarkerData route, String primaryColor);
}
