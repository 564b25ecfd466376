package app.map2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.config2.AppController;
import app.map.MapMarkerData;
import app.map.Place;
import app.mapconfig.MapType;

/**
 * The map view used where no map library can be used: it keeps the map's settings, markers and
 * routes, and shows an empty area of the map's size.
 */
public final class EmptyMapWrapper implements MapView {
    public float zoom = -1f;
    public MapType mapType = MapType.NORMAL;
    public boolean animateZoom = true;
    public LatLng center;
    public c4.a_2.a_3 infoWindowAdapter;
    public final ArrayList<Place> markers = new ArrayList<>();
    public final ArrayList<MapMarkerData> routes = new ArrayList<>();
    public float widthPercentage = -1;
    public float heightPercentage = -1;
    private FrameLayout view;

    @Override
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    @Override
    public void setMapType(MapType mapType) {
        this.mapType = mapType;
    }

    @Override
    public void addMarker(Place item) {
        markers.add(item);
    }

    @Override
    public void clearOverlays() {
        markers.clear();
        routes.clear();
    }

    @Override
    public void update() {
        if (view != null) {
            view.invalidate();
        }
    }

    /** The empty area, made on the program's activity when first asked for. */
    @Override
    public View getView() {
        if (view == null) {
            view = new FrameLayout(AppController.getInstance().getActivity());
        }
        return view;
    }

    @Override
    public void setAnimateZoom(boolean animate) {
        this.animateZoom = animate;
    }

    @Override
    public void setInfoWindowAdapter(c4.a_2.a_3 adapter) {
        this.infoWindowAdapter = adapter;
    }

    @Override
    public void setMapCenter(LatLng center) {
        this.center = center;
    }

    @Override
    public void showInfo(MapMarkerData route, String primaryColor) {
        routes.add(route);
    }

    private ViewGroup.MarginLayoutParams margins() {
        return view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) view.getLayoutParams() : null;
    }

    @Override
    public int getMeasuredLeftMargin() {
        ViewGroup.MarginLayoutParams params = margins();
        return params != null ? params.leftMargin : 0;
    }

    @Override
    public int getMeasuredRightMargin() {
        ViewGroup.MarginLayoutParams params = margins();
        return params != null ? params.rightMargin : 0;
    }

    @Override
    public int getMeasuredTopMargin() {
        ViewGroup.MarginLayoutParams params = margins();
        return params != null ? params.topMargin : 0;
    }

    @Override
    public int getMeasuredBottomMargin() {
        ViewGroup.MarginLayoutParams params = margins();
        return params != null ? params.bottomMargin : 0;
    }

    /** The share of the parent's width the map takes, -1 where none is set. */
    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    /** The share of the parent's height the map takes, -1 where none is set. */
    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }
}
