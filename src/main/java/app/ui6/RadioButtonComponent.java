package app.ui6;

import android.view.View;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui5.ImageCheckBox;

/**
 * A radio button of a configured screen, drawn as an image check box. Its group is the presenter
 * it is placed in; when it is the checked one of its group, forms send its value under its key.
 */
public class RadioButtonComponent extends ComponentPresenter {
    public final ImageCheckBox button;
    /** Whether the button starts checked. */
    public boolean initialState;

    public RadioButtonComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.button = new ImageCheckBox(this);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        updateText();
        initialState = button.isChecked();
        if (label != null) {
            button.setText(label);
            button.setTextOn(label);
            button.setTextOff(label);
        }
        if (altDescription != null) {
            button.setContentDescription(altDescription);
        }
    }

    /** The value the button stands for in its group. */
    public String getValueKey() {
        return lastValue;
    }

    /** Whether the button was checked when the screen was built. */
    public boolean getDefault() {
        return initialState;
    }

    /** The name of the button's group: the key of the presenter holding it, or "" when it has none. */
    public String getGroupName() {
        if (parent != null && parent.key != null) {
            return parent.key;
        }
        return "";
    }

    /** The key the checked button's value is sent under. */
    public String getTargetId() {
        return key;
    }

    /** The value sent when the button is the checked one. */
    public String getHint() {
        return lastValue;
    }

    public boolean isChecked() {
        return button.isChecked();
    }

    public void setChecked(boolean checked) {
        button.setChecked(checked);
    }

    @Override
    public View getView() {
        return button;
    }
}
