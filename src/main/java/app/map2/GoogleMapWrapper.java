package app.map2;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.clearcut.y2_2;
import com.google.android.gms.maps.model.LatLng;

import app.callbacks.ListenerDispatcher;
import app.map.MapMarkerData;
import app.map.Place;
import app.mapconfig.MapType;

/**
 * The map view of a map component on Google Maps: an area of the screen that holds a
 * {@link GoogleMapFragment}, to which the component's settings, markers and routes are handed.
 */
public final class GoogleMapWrapper extends FrameLayout implements MapView {
    public final VTMapController host;
    public final GoogleMapFragment fragment;
    /** Whether the device lacks the feature the map would use to show where it is. */
    public final boolean featureMissing;
    public c4.a_2.a_3 infoWindowAdapter;
    public float widthPercentage = -1;
    public float heightPercentage = -1;

    public GoogleMapWrapper(VTMapController host, boolean featureMissing) {
        super(host.activity);
        this.host = host;
        this.featureMissing = featureMissing;
        setId(View.generateViewId());
        fragment = new GoogleMapFragment(host.activity);
        fragment.presenter = host;
        fragment.listener = new ListenerDispatcher(this);
        host.activity.getSupportFragmentManager().beginTransaction().replace(getId(), fragment).commitAllowingStateLoss();
    }

    @Override
    public void setZoom(float zoom) {
        fragment.setZoom(zoom);
    }

    @Override
    public void setMapType(MapType mapType) {
        fragment.setMapType(mapType.value);
    }

    /**
     * Puts the place's marker on the map and keeps the place, under the marker's id, for its info
     * window. Before the map is ready nothing is put: the component adds its markers again once it is.
     */
    @Override
    public void addMarker(Place item) {
        if (fragment.map == null) {
            return;
        }
        e4.c_2 marker = fragment.map.a(GoogleMapFragment.toMarkerOptions(item));
        try {
            GoogleMapFragment.markerCache.put(marker.a.getId(), item);
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        fragment.fitBounds();
    }

    @Override
    public void clearOverlays() {
        GoogleMapFragment.markerCache.clear();
        fragment.routes.clear();
        fragment.points.clear();
    }

    @Override
    public void update() {
        fragment.fitBounds();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setAnimateZoom(boolean animate) {
        fragment.animateCamera = animate;
    }

    @Override
    public void setInfoWindowAdapter(c4.a_2.a_3 adapter) {
        this.infoWindowAdapter = adapter;
    }

    @Override
    public void setMapCenter(LatLng center) {
        fragment.center = center;
    }

    /**
     * Adds the route; the map's bounds take in its ends. Its legs are looked up in the background and
     * handed to the fragment, which draws them (the text is the waiting message).
     */
    @Override
    public void showInfo(MapMarkerData route, String primaryColor) {
        fragment.routes.add(route);
        fragment.fitBounds();
        app.map.FetchTask task = new app.map.FetchTask();
        task.context = fragment.context;
        task.callback = fragment;
        task.data = route;
        task.message = primaryColor;
        task.execute();
    }

    private ViewGroup.MarginLayoutParams margins() {
        return getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) getLayoutParams() : null;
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
