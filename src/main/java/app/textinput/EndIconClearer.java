package app.textinput;

import com.google.android.material.textfield.TextInputLayout;

/** End icon mode without an icon: removes the icon, its click listener and description. */
public final class EndIconClearer extends EndIconDelegate {
    public EndIconClearer(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void clearEndIcon() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
