package app.ui5;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame a component's own view sits in; the component's size, margins and description are set
 * on the frame.
 */
public class ContainerView extends FrameLayout {

    public ContainerView(Context context) {
        super(context);
    }
}
