/*
 * Shows a ToggleButton and tracks each initialized instance in a shared static list. clearArea
 * drops the instances whose tag matches an area name, and resetAll drops them all; each removal
 * also detaches the button's checked-change listener. Every access to the list synchronizes on it.
 */
package components;

import android.view.View;
import android.widget.ToggleButton;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A toggle input of a configured screen. Live instances are kept so that reloading an area can
 * drop the ones placed in it.
 */
public class ToggleField extends ComponentPresenter {
    /**
     * Filled only by initialize, so a toggle that was never initialized is not tracked. Calling
     * initialize twice adds the toggle twice.
     */
    public static final ArrayList<ToggleField> instances = new ArrayList<>();

    public final ToggleButton view;

    public ToggleField(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new ToggleButton(activity);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        updateText();
        view.setChecked(lastValue != null && Boolean.parseBoolean(lastValue.trim()));
        if (label != null) {
            // The same label is used for both states, so the text stays the same when the button
            // is toggled.
            view.setTextOn(label);
            view.setTextOff(label);
            view.setText(label);
        }
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
        synchronized (instances) {
            instances.add(this);
        }
    }

    public boolean isChecked() {
        return view.isChecked();
    }

    /** Forgets the toggles placed in the named area. */
    public static void clearArea(String areaName) {
        synchronized (instances) {
            Iterator<ToggleField> it = instances.iterator();
            while (it.hasNext()) {
                ToggleField item = it.next();
                // A null area name matches nothing, and the area is compared with the tag field.
                if (areaName != null && areaName.equals(item.tag)) {
                    item.view.setOnCheckedChangeListener(null);
                    it.remove();
                }
            }
        }
    }

    /** Forgets every toggle. */
    public static void resetAll() {
        synchronized (instances) {
            for (ToggleField item : instances) {
                item.view.setOnCheckedChangeListener(null);
            }
            instances.clear();
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
