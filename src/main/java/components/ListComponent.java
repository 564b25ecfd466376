/*
 * Shows the presenter's value as a list with one text row per line. initialize runs the base setup
 * and updateText, then splits lastValue on line breaks and hands the rows to the ListView through
 * an ArrayAdapter.
 */
package components;

import android.view.View;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;

/**
 * A list of a configured screen: one row for each line of its value.
 */
public class ListComponent extends ComponentPresenter {
    public final android.widget.ListView view;

    public ListComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new android.widget.ListView(activity);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        updateText();
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        if (lastValue != null) {
            // Blank lines are skipped, so "a\n\nb" gives two rows, a and b. A null value gives an
            // empty list.
            for (String item : lastValue.split("\\n")) {
                if (!item.isEmpty()) {
                    items.add(item);
                }
            }
        }
        view.setAdapter(new android.widget.ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
