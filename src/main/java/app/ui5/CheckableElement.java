package app.ui5;

import android.view.View;
import android.widget.CompoundButton;

/**
 * A laid-out view that can be checked and unchecked: a check box, or a toggle drawn with an image
 * for each state.
 */
public interface CheckableElement extends LayoutElement {

    boolean isChecked();

    void setChecked(Boolean checked);

    void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener);

    void setOnFocusChangeListener(View.OnFocusChangeListener listener);

    /** The drawable resource shown while checked, by name. */
    void setImageOnName(String name);

    /** The drawable resource shown while unchecked, by name. */
    void setImageOffName(String name);
}
