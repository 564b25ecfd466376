package components;

import android.text.InputType;

import net.dorlevan.VTCommonActivity;

import app.ui6.EditableField;

/**
 * A telephone number input of a configured screen.
 */
public class PhoneField extends EditableField {

    public PhoneField(VTCommonActivity activity) {
        super(activity);
        setInputType(InputType.TYPE_CLASS_PHONE);
    }
}
