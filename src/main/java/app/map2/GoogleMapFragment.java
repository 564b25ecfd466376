/*
 * Map fragment that configures the map's UI settings and listeners once the map is delivered. It
 * draws start and end markers and a route polyline, then frames the camera on what it holds.
 * markerCache is a static map from marker id to Place, shared with MarkerInfoWindowAdapter; each
 * new instance clears it. routes, points and the cached places feed fitBounds, while center,
 * zoomLevel and animateCamera decide how the camera moves. fitBounds, setMapType and setZoom skip
 * map work while map is null, but addSections and moveCamera expect it to be set.
 */
package app.map2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.l_2;

import app.callbacks.CallbackAdapter;
import app.callbacks.ListenerDispatcher;

import app.map.MapMarkerData;
import app.map.Place;
import app.map.Section;
import app.map.SectionList;

import app.mapconfig.MapType;

import app.mapcallbacks.MapHost;
import app.mapcontract.MapViewCallback;

import cipher.StringCipher;

import codec.StringCodec;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.clearcut.y2_2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import net.dorlevan.VTCommonActivity;

import text.StringHelper;

import app.analytics3.a0_2;

import app.model8.tb_2;

import app.actions.l8_2;

public final class GoogleMapFragment extends c4.d_2 implements MapViewCallback, c4.a_2.e_2, c4.c_2, ConnectionListener {
    /**
     * Static, so its entries are shared by every instance and by MarkerInfoWindowAdapter; the
     * constructor empties it.
     */
    public static final HashMap<String, Place> markerCache = new HashMap<>();
    public final Context context;
    public LatLng center = null;
    public MapFragmentListener listener = null;
    public MapHost presenter;
    public final Vector<MapMarkerData> routes = new Vector<>();
    /**
     * Coordinates parsed by addSections accumulate here and are included by fitBounds.
     */
    public final Vector<LatLng> points = new Vector<>();
    public boolean mapReady = false;
    /**
     * A negative value means no zoom has been chosen, so fitBounds frames the bounds instead of
     * using center.
     */
    public float zoomLevel = -1.0f;
    /**
     * Chooses between animated and immediate camera changes in moveCamera and setZoom.
     */
    public boolean animateCamera = true;
    /**
     * Stays null until the map-ready callback a(c4.a_2) stores the map.
     */
    public c4.a_2 map = null;

    public interface MapFragmentListener {
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int seed = a0_2.l();
        // checkMainThread throws when this is not called on the main thread.
        Preconditions.checkMainThread(a0_2.m(2, 119,
                seed * 5 % seed == 0 ? "" : StringCipher.decode(101, 102, "")));
        c4.d_2.b_2 holder = this.a_5;
        m3.c_2 delegate = holder.a;
        // When the delegate exists, the map is requested at once with a c4.f_2 wrapping this.
        // Otherwise this fragment is added to holder.h instead.
        if (delegate != null) {
            c4.d_2.a_2 mapHolder = (c4.d_2.a_2) delegate;
            try {
                mapHolder.b.h(new c4.f_2(this));
            } catch (RemoteException e) {
                // Each RemoteException from a map call is rethrown as the unchecked y2_2, and the
                // same pattern is used throughout this class.
                throw new y2_2(e);
            }
        } else {
            holder.h.add(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TouchInterceptLayout touchLayout = new TouchInterceptLayout(getActivity());
        // -1 is MATCH_PARENT for both dimensions, so the touch layer covers the whole map view.
        // The cast expects the superclass view to be a ViewGroup.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        ((ViewGroup) view).addView(touchLayout, layoutParams);
        return view;
    }

    /**
     * Map-ready callback. It stores the map, applies a UI setting and registers listeners, then
     * lets the presenter apply its settings and info window adapter before registering the
     * CallbackAdapter listener last.
     */
    @Override
    public final void a(c4.a_2 googleMap) {
        this.map = googleMap;
        boolean enabled = this.mapReady;
        ka_2 uiSettings;
        try {
            // The UI settings object is created lazily and cached in googleMap.b, so the second
            // fetch below reuses it.
            if (googleMap.b == null) {
                googleMap.b = new ka_2(googleMap.a.N());
            }
            uiSettings = googleMap.b;
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        try {
            ((d4.d_2) uiSettings.a_5).C(enabled);
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        this.mapReady = enabled;
        try {
            this.map.a.Y(new c4.g_2(this));
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        // A single ListenerHolder backs both listeners registered next.
        ListenerHolder listenerHolder = new ListenerHolder(this);
        try {
            this.map.a.E(new c4.k_2(listenerHolder));
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        try {
            this.map.a.B(new c4.j_2(listenerHolder));
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        ka_2 uiSettings2;
        try {
            if (googleMap.b == null) {
                googleMap.b = new ka_2(googleMap.a.N());
            }
            uiSettings2 = googleMap.b;
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        try {
            ((d4.d_2) uiSettings2.a_5).i();
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        MapHost mapController = this.presenter;
        // The presenter is optional. When it is set, it must be a VTMapController, or the cast
        // throws ClassCastException.
        if (mapController != null) {
            VTMapController vTMapController = (VTMapController) mapController;
            vTMapController.applyMapSettings();
            MarkerInfoWindowAdapter adapter = new MarkerInfoWindowAdapter(vTMapController.activity.getLayoutInflater());
            vTMapController.mapView.setInfoWindowAdapter(adapter);
        }
        c4.a_2 mapWrapper = this.map;
        CallbackAdapter callbackAdapter = new CallbackAdapter(this);
        try {
            mapWrapper.a.d0(new c4.i_2(callbackAdapter));
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
    }

    /**
     * With a center and a non-negative zoomLevel, moves to center at that zoom. Otherwise it
     * builds bounds from each route's origin and destination, each stored point and the cached
     * places. Example: center set and zoomLevel 10 gives the center at zoom 10, while zoomLevel -1
     * fits the bounds.
     */
    public final void fitBounds() {
        if (this.map == null) {
            return;
        }
        LatLng latLng = this.center;
        float zoom;
        // zoom is assigned only when latLng is non-null, because the condition short-circuits.
        if (latLng == null || !((zoom = this.zoomLevel) >= 0.0f)) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (MapMarkerData route : this.routes) {
                builder.include(route.origin);
                builder.include(route.destination);
            }
            for (LatLng point : this.points) {
                builder.include(point);
            }
            // As soon as one place is enabled, only enabled places are taken into the bounds.
            boolean includeAll = true;
            for (Place place : markerCache.values()) {
                Boolean enabled = place.enabled;
                if (enabled != null && enabled) {
                    includeAll = false;
                    break;
                }
            }
            // Example: with three cached places of which one is enabled, only that one is
            // included; with none enabled, all three are included.
            for (Place place : markerCache.values()) {
                if (!includeAll) {
                    Boolean enabled = place.enabled;
                    if (enabled == null || !enabled) {
                        continue;
                    }
                }
                builder.include(new LatLng(place.latitude, place.longitude));
            }
            try {
                // build throws IllegalStateException when nothing was included, for example with
                // no routes, points or places. The catch then centers on center at zoom 12, or
                // does nothing when center is null.
                LatLngBounds bounds = builder.build();
                l_2 cameraUpdate;
                try {
                    cameraUpdate = new l_2(a0_2.G().newLatLngBounds(bounds));
                } catch (RemoteException e) {
                    throw new y2_2(e);
                }
                // Returning here skips the center move at the end of the method.
                moveCamera(cameraUpdate);
                return;
            } catch (IllegalStateException e) {
                latLng = this.center;
                if (latLng == null) {
                    return;
                }
                // The fallback uses 12 even when zoomLevel holds another value.
                zoom = 12.0f;
            }
        }
        moveCamera(a0_2.r(latLng, zoom));
    }

    /**
     * Unwraps cameraUpdate.a_5 and sends it through T when animateCamera is true, or through W
     * otherwise. map must already be set.
     */
    public final void moveCamera(l_2 cameraUpdate) {
        Object update = cameraUpdate.a_5;
        if (this.animateCamera) {
            try {
                this.map.a.T((m3.b_2) update);
            } catch (RemoteException e) {
                throw new y2_2(e);
            }
        } else {
            try {
                this.map.a.W((m3.b_2) update);
            } catch (RemoteException e) {
                throw new y2_2(e);
            }
        }
    }

    /**
     * Does nothing while map is null. A value that matches no MapType falls back to
     * MapType.NORMAL.value.
     */
    public final void setMapType(int value) {
        c4.a_2 mapWrapper = this.map;
        if (mapWrapper == null) {
            return;
        }
        MapType mapType = null;
        for (MapType currentType : MapType.values()) {
            if (currentType.value == value) {
                mapType = currentType;
                break;
            }
        }
        int type = mapType != null ? mapType.value : MapType.NORMAL.value;
        try {
            mapWrapper.a.I(type);
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
    }

    public final void setZoom(float zoom) {
        // Stored even when negative or when map is null, so a later fitBounds can use it.
        this.zoomLevel = zoom;
        if (zoom >= 0.0f && this.map != null) {
            Object update;
            try {
                update = new l_2(a0_2.G().newZoom(zoom)).a_5;
            } catch (RemoteException e) {
                throw new y2_2(e);
            }
            if (this.animateCamera) {
                try {
                    // The animated path calls o with a null callback directly instead of going
                    // through moveCamera.
                    this.map.a.o((m3.b_2) update, null);
                } catch (RemoteException e) {
                    throw new y2_2(e);
                }
            } else {
                try {
                    this.map.a.W((m3.b_2) update);
                } catch (RemoteException e) {
                    throw new y2_2(e);
                }
            }
        }
    }

    public static e4.d_2 toMarkerOptions(Place place) {
        e4.d_2 markerOptions = new e4.d_2();
        LatLng position = new LatLng(place.latitude, place.longitude);
        markerOptions.a = position;
        markerOptions.b = place.title;
        markerOptions.c = place.subtitle;
        markerOptions.d = af.b_2.O(place.icon);
        markerOptions.e = 0.5f;
        markerOptions.f = 1.0f;
        // h is true only for places that are not flagged.
        markerOptions.h = !place.flagged;
        return markerOptions;
    }

    public GoogleMapFragment(VTCommonActivity fragmentContext) {
        this.context = fragmentContext;
        // Clearing the static cache discards places registered by any earlier instance.
        markerCache.clear();
    }

    @Override
    public final void f() {
        FragmentActivity activity = getActivity();
        int seed = StringCodec.getSeed();
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, StringCodec.decode(1, seed * 2 % seed != 0 ? l8_2.x(118, 92, "") : ""), 0).show();
    }

    @Override
    public final void addSections(List<SectionList> sections, MapMarkerData polyline) {
        c4.a_2 mapWrapper = this.map;
        try {
            mapWrapper.a.clear();
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        b3.g_2 startIcon;
        Bitmap icon = polyline.icon;
        // Each marker uses the polyline's bitmap when one is set (icon for the start, selectedIcon
        // for the end). Otherwise it uses a default built from 210.0f for the start and 0.0f for
        // the end.
        if (icon != null) {
            startIcon = af.b_2.O(icon);
        } else {
            try {
                startIcon = new b3.g_2(af.b_2.U0().Q(210.0f));
            } catch (RemoteException e) {
                throw new y2_2(e);
            }
        }
        b3.g_2 endIcon;
        Bitmap icon2 = polyline.selectedIcon;
        if (icon2 != null) {
            endIcon = af.b_2.O(icon2);
        } else {
            try {
                endIcon = new b3.g_2(af.b_2.U0().Q(0.0f));
            } catch (RemoteException e) {
                throw new y2_2(e);
            }
        }
        Section entrance = sections.get(0).sections.get(0);
        // The start marker is placed at (left, bottom) and the end marker at (right, top).
        LatLng startPosition = new LatLng(entrance.left, entrance.bottom);
        LatLng endPosition = new LatLng(entrance.right, entrance.top);
        c4.a_2 mapWrapper2 = this.map;
        e4.d_2 markerOptions1 = new e4.d_2();
        markerOptions1.a = startPosition;
        markerOptions1.b = entrance.title;
        markerOptions1.d = startIcon;
        mapWrapper2.a(markerOptions1);
        c4.a_2 mapWrapper3 = this.map;
        e4.d_2 markerOptions2 = new e4.d_2();
        markerOptions2.a = endPosition;
        markerOptions2.b = entrance.subtitle;
        markerOptions2.d = endIcon;
        mapWrapper3.a(markerOptions2);
        ArrayList<LatLng> parsedPoints = new ArrayList<>();
        e4.f_2 rectOptions = new e4.f_2();
        for (int w = 0; w < entrance.entries.size(); w++) {
            List<HashMap<String, String>> points = entrance.entries.get(w).entries;
            for (int q = 0; q < points.size(); q++) {
                HashMap<String, String> begin = points.get(q);
                for (int p = 0; p < begin.size(); p++) {
                    int seed = tb_2.j();
                    // parseDouble throws NumberFormatException on malformed text and
                    // NullPointerException when the key is missing from the map.
                    double latitude = Double.parseDouble(begin.get(tb_2.l(4,
                            seed * 3 % seed != 0 ? StringCipher.decode(76, 20, "") : "")));
                    int seed2 = tb_2.j();
                    String keySeed;
                    if (seed2 * 4 % seed2 == 0) {
                        keySeed = "";
                    } else {
                        keySeed = StringHelper.decryptString(95, 34, "");
                    }
                    double longitude = Double.parseDouble(begin.get(tb_2.l(2, keySeed)));
                    parsedPoints.add(new LatLng(latitude, longitude));
                }
            }
        }
        // Points are appended, not replaced, so points from earlier calls still count in fitBounds
        // even though clear() removed their drawing.
        this.points.addAll(parsedPoints);
        for (LatLng next : parsedPoints) {
            rectOptions.a.add(next);
        }
        rectOptions.b = 5.0f;
        rectOptions.c = polyline.color;
        c4.a_2 mapWrapper4 = this.map;
        try {
            Preconditions.checkNotNull(mapWrapper4.a.J(rectOptions));
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        fitBounds();
    }

    /**
     * On ACTION_DOWN (0) and ACTION_UP (1), asks the map view's parent not to intercept the touch,
     * then dispatches the event normally.
     */
    public final class TouchInterceptLayout extends FrameLayout {
        @Override // android.view.ViewGroup, android.view.View
        public final boolean dispatchTouchEvent(MotionEvent ev) {
            int action = ev.getAction();
            if (action == 0 || action == 1) {
                // Expects listener to be a ListenerDispatcher whose target is a GoogleMapWrapper.
                // A null listener throws NullPointerException.
                View mapView = (GoogleMapWrapper) ((ListenerDispatcher) GoogleMapFragment.this.listener).target;
                mapView.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.dispatchTouchEvent(ev);
        }

        public TouchInterceptLayout(FragmentActivity activity) {
            super(activity);
        }
    }
}
