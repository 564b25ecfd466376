package app.ui6;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;

/**
 * An input field of a configured screen: an EditText whose text the forms read and check.
 */
public class EditableField extends ComponentPresenter {
    public final View inputView;
    /** The name the field's value is sent under; set from the component's key. */
    public String fieldName;
    /** The title shown for this field in validation messages. */
    public String dialogTitle;

    public EditableField(VTCommonActivity activity) {
        this.activity = activity;
        EditText editText = new app.ui5.FlowEditText(activity);
        editText.setSingleLine(true);
        editText.setOnEditorActionListener(new EditorActionAdapter(this));
        this.inputView = editText;
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        fieldName = key;
        dialogTitle = label;
        updateText();
        if (lastValue != null && inputView instanceof EditText) {
            ((EditText) inputView).setText(lastValue);
        }
        if (altDescription != null && inputView instanceof EditText) {
            ((EditText) inputView).setHint(altDescription);
        }
    }

    /** Sets the kind of keyboard the field asks for. */
    public void setInputType(int type) {
        if (inputView instanceof EditText) {
            ((EditText) inputView).setInputType(type);
        }
    }

    public String currentText() {
        if (inputView instanceof EditText) {
            CharSequence text = ((EditText) inputView).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }

    public boolean isEmptyValue() {
        return currentText().trim().isEmpty();
    }

    /** The field's value with every character but the last four masked, labelled with the name. */
    public String buildMaskedValue(String name) {
        String value = currentText();
        StringBuilder masked = new StringBuilder();
        int visible = Math.max(0, value.length() - 4);
        for (int i = 0; i < value.length(); i++) {
            masked.append(i < visible ? '*' : value.charAt(i));
        }
        return name == null ? masked.toString() : name + " " + masked;
    }

    /** Handles the editor's action key: done and next close or move the focus on. */
    public boolean handleKeyEvent(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            inputView.clearFocus();
            return actionId == EditorInfo.IME_ACTION_DONE;
        }
        return false;
    }

    /** A plain field has no password mode; secure fields override this. */
    public boolean togglePasswordMode(String state) {
        return false;
    }

    @Override
    public boolean canHandle(String action) {
        applyState(action);
        togglePasswordMode(action);
        return super.canHandle(action);
    }

    @Override
    public View getView() {
        return inputView;
    }
}
