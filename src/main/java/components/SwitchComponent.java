/*
 * Shows an on/off Switch. Its label and starting state come from the presenter once initialize has
 * run the base setup and updateText.
 */
package components;

import android.view.View;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;

/**
 * An on/off switch of a configured screen; its value gives the starting state.
 */
public class SwitchComponent extends ComponentPresenter {
    public final android.widget.Switch view;

    public SwitchComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new android.widget.Switch(activity);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        updateText();
        if (label != null) {
            view.setText(label);
        }
        // Only a value reading "true" in any case after trimming turns it on. So " TRUE " checks
        // it, while "1", "yes" or null leave it off.
        view.setChecked(lastValue != null && Boolean.parseBoolean(lastValue.trim()));
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
