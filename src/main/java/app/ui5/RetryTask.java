package app.ui5;

import android.content.Context;
import android.widget.ScrollView;

/**
 * A scrolling area of a configured screen. Content laid out inside it may be taller than the area.
 */
public class RetryTask extends ScrollView {

    public RetryTask(Context context) {
        super(context);
        setFillViewport(true);
    }
}
