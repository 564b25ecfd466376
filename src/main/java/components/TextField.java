package components;

import android.text.InputType;

import net.dorlevan.VTCommonActivity;

import app.ui6.EditableField;

/**
 * A text input of a configured screen.
 */
public class TextField extends EditableField {

    public TextField(VTCommonActivity activity) {
        super(activity);
        setInputType(InputType.TYPE_CLASS_TEXT);
    }
}
