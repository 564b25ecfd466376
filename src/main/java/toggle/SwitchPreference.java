package toggle;

import android.view.View;
import android.widget.Switch;

import net.dorlevan.VTCommonActivity;

import app.config.ConfigRunner;
import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;

/**
 * A switch of a configured screen bound to a table entry: its starting state is the entry's
 * value, and turning it writes the new state back to the entry.
 */
public class SwitchPreference extends ComponentPresenter {
    public final Switch view;

    public SwitchPreference(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new Switch(activity);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        if (label != null) {
            view.setText(label);
        }
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
        if (key != null) {
            String stored = ConfigRunner.getInstance().getEntryValueFor(key, scope);
            view.setChecked(stored != null && Boolean.parseBoolean(stored.trim()));
        }
        view.setOnCheckedChangeListener((button, checked) -> {
            if (key != null) {
                ConfigRunner.getInstance().sendToTable(key, String.valueOf(checked), scope);
            }
        });
    }

    @Override
    public View getView() {
        return view;
    }
}
