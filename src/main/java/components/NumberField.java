/*
 * Number input that sets the editable field's input type to accept decimal and signed numbers,
 * such as -3.5.
 */
package components;

import android.text.InputType;

import net.dorlevan.VTCommonActivity;

import app.ui6.EditableField;

/**
 * A number input of a configured screen.
 */
public class NumberField extends EditableField {

    public NumberField(VTCommonActivity activity) {
        super(activity);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }
}
