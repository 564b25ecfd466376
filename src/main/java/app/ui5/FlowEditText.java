package app.ui5;

import android.content.Context;
import android.text.InputType;
import android.text.method.TransformationMethod;
import android.widget.EditText;

/**
 * The text field of an input component: an EditText that flows with text in a container and that
 * can be marked as a password field.
 */
public class FlowEditText extends EditText implements FlowItem {
    /** Whether the field holds a secret. */
    public boolean passwordView;

    public FlowEditText(Context context) {
        super(context);
    }

    @Override
    public void setPasswordView(boolean password) {
        this.passwordView = password;
        // setInputType resets how the text shows; the method chosen before is kept
        TransformationMethod method = getTransformationMethod();
        int variation = password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_NORMAL;
        setInputType(InputType.TYPE_CLASS_TEXT | variation);
        setTransformationMethod(method);
    }
}
