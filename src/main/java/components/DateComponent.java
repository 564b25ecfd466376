/*
 * Presents a date: a Calendar shown as year-month-day text that, on each tap, opens a
 * DatePickerDialog preset to that date. Picking a day updates the Calendar and the text.
 * initialize registers each instance in a shared static list. clearArea can then dismiss and drop
 * those whose tag equals an area name, and resetAll can dismiss and drop all of them.
 */
package components;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

/**
 * A date of a configured screen: shows the chosen date and opens a picker when touched.
 * Live instances are kept so that reloading an area can close their pickers.
 */
public class DateComponent extends ComponentPresenter {
    /**
     * Shared by all instances. Every use in this class locks on the list itself.
     */
    public static final ArrayList<DateComponent> instances = new ArrayList<>();

    public final TextView view;
    /**
     * Starts at the current date and time in the default time zone. Only year, month and day are
     * ever shown or changed.
     */
    public final Calendar date = Calendar.getInstance();
    public DatePickerDialog dialog;

    public DateComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new TextView(activity);
        this.view.setOnClickListener(v -> showPicker());
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        updateText();
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
        // Registers this component so that clearArea and resetAll can reach its dialog later.
        synchronized (instances) {
            instances.add(this);
        }
        showDate();
    }

    public void showPicker() {
        // Each tap builds a new dialog and replaces the reference, so dismiss only reaches the
        // latest one.
        dialog = new DatePickerDialog(activity, (picker, year, month, day) -> {
            date.set(year, month, day);
            showDate();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    public void showDate() {
        // Calendar months start at 0, hence the +1, so month 0 prints as 01. Locale.US keeps the
        // digits ASCII whatever the device locale, and %04d pads the year to four digits.
        view.setText(String.format(Locale.US, "%04d-%02d-%02d",
                date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)));
    }

    public void dismiss() {
        // Only a showing dialog is dismissed, but the reference is cleared either way.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** Closes and forgets the dates placed in the named area. */
    public static void clearArea(String areaName) {
        synchronized (instances) {
            Iterator<DateComponent> it = instances.iterator();
            // Removing through the iterator avoids ConcurrentModificationException while walking
            // the list. A null areaName matches nothing, so no entry is removed.
            while (it.hasNext()) {
                DateComponent item = it.next();
                if (areaName != null && areaName.equals(item.tag)) {
                    item.dismiss();
                    it.remove();
                }
            }
        }
    }

    /** Closes and forgets every date. */
    public static void resetAll() {
        synchronized (instances) {
            // Every dialog is dismissed before the list is emptied, all under the same lock.
            for (DateComponent item : instances) {
                item.dismiss();
            }
            instances.clear();
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
