/*
 * Presents a counter that parses its value as an int and shows the number as text in a TextView it
 * owns. getView returns that view.
 */
package components;

import android.view.View;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;

/**
 * A counter of a configured screen: shows a whole number that starts at its value.
 */
public class CounterComponent extends ComponentPresenter {
    public final android.widget.TextView view;
    public int count;

    public CounterComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new android.widget.TextView(activity);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        updateText();
        // The count starts at 0 and stays 0 when there is no value or the trimmed value is not a
        // valid int. For example, " 42 " gives 42, while "4.5" or a number beyond int range throws
        // NumberFormatException and falls back to 0.
        count = 0;
        if (lastValue != null) {
            try {
                count = Integer.parseInt(lastValue.trim());
            } catch (NumberFormatException e) {
                count = 0;
            }
        }
        view.setText(String.valueOf(count));
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
