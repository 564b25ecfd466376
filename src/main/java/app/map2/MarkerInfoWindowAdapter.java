/*
 * Builds the info window view for a marker by looking up its Place in GoogleMapFragment's shared
 * markerCache by marker id. Missing or locked places get null. Otherwise a layout found by
 * resource name is inflated and coloured from the place's maxCount. It is then filled with the
 * title, the HTML subtitle and the icon, with the text coloured from minCount.
 */
package app.map2;

import android.os.RemoteException;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.clearcut.y2_2;
import com.google.android.gms.internal.measurement.c1;

import app.config2.AppController;

import app.map.MarkerDrawable;
import app.map.Place;

import codec.StringCodec;

import text.StringHelper;

import app.analytics3.a0_2;

public final class MarkerInfoWindowAdapter implements c4.a_2.a_3 {
    public final LayoutInflater inflater;

    public final View a(e4.c_2 marker) {
        String id;
        try {
            id = marker.a.getId();
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        // A marker whose id was never cached gives null here, so no view is built.
        Place place = GoogleMapFragment.markerCache.get(id);
        View view = null;
        if (place != null && !place.locked) {
            int seed = a0_2.v();
            String layoutType = a0_2.w(5, seed * 2 % seed != 0 ? af.b_2.U(47, "") : "");
            int seed1 = a0_2.v();
            // The layout and each child view are resolved by name and type at runtime through
            // AppController.getResourceId.
            int layoutId = AppController.getInstance().getResourceId(layoutType,
                    a0_2.w(4, seed1 * 5 % seed1 != 0 ? af.b_2.U(79, "") : ""));
            view = this.inflater.inflate(layoutId, null);
            // maxCount is used as a colour. The solid background set here is replaced two lines
            // below by the MarkerDrawable, which also uses maxCount.
            view.setBackgroundColor(place.maxCount);
            MarkerDrawable footer = new MarkerDrawable();
            // Sets an 8-pixel value on all four sides of the drawable's bounds rect.
            footer.bounds.set(8, 8, 8, 8);
            footer.paint.setColor(place.maxCount);
            view.setBackgroundDrawable(footer);
            int seed2 = a0_2.v();
            String titleType = a0_2.w(4, seed2 * 4 % seed2 == 0 ? "" : StringCodec.decode(15, ""));
            int seed4 = a0_2.v();
            TextView title = (TextView) view.findViewById(AppController.getInstance().getResourceId(titleType,
                    a0_2.w(5, seed4 * 5 % seed4 != 0 ? a0_2.m(28, 64, "") : "")));
            title.setText(place.title);
            // minCount is unboxed, so a null value throws NullPointerException.
            title.setTextColor(place.minCount.intValue());
            int seed5 = a0_2.v();
            String notesType = a0_2.w(4, seed5 * 5 % seed5 == 0 ? "" : StringHelper.decryptString(31, 37, ""));
            int seed6 = a0_2.v();
            TextView notes = (TextView) view.findViewById(AppController.getInstance().getResourceId(notesType,
                    a0_2.w(2, seed6 * 3 % seed6 == 0 ? "" : StringCodec.decode(121, ""))));
            // Html.fromHtml renders the subtitle's markup as styled text.
            notes.setText(Html.fromHtml(place.subtitle));
            notes.setTextColor(place.minCount.intValue());
            int seed7 = a0_2.v();
            String imageType = a0_2.w(6, seed7 * 3 % seed7 != 0 ? c1.v(29, 6, "") : "");
            int seed8 = a0_2.v();
            ((ImageView) view.findViewById(AppController.getInstance().getResourceId(imageType,
                    a0_2.w(5, seed8 * 3 % seed8 != 0 ? StringHelper.decryptString(23, 106, "") : "")))).setImageBitmap(place.icon);
        }
        return view;
    }

    public MarkerInfoWindowAdapter(LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }
}
