package app.ui5;

/**
 * Marks a view that flows with text: a container lays it two pixels lower than a block view.
 */
public interface FlowItem {
    // A text field that flows (FlowEditText) is also handled through these: the password presenter
    // switches how its text shows and keeps the cursor where it was.
    int getSelectionStart();

    void setSelection(int index);

    void setTransformationMethod(android.text.method.TransformationMethod method);

    /** Marks the field as one whose text is a secret (a password keyboard, no suggestions). */
    void setPasswordView(boolean password);
}
