package app.ui5;

import android.content.Context;
import android.widget.GridView;

/**
 * The grid form of a list component: its items laid out in columns instead of a drop-down.
 */
public class ConfigGridView extends GridView {

    public ConfigGridView(Context context) {
        super(context);
    }
}
