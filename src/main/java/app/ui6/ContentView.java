package app.ui6;

import android.content.Context;
import android.view.View;

/**
 * The view that stands for a hidden component: it holds the component's value (text) in its place
 * on the form without being drawn; the form checks and sends that value.
 */
public class ContentView extends View {

    public String text;

    public ContentView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }
}
