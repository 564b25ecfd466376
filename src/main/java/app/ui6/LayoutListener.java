package app.ui6;

import android.view.View;
import android.webkit.WebView;

/**
 * Loads a page whose address depends on the web view's size once the view has been laid out.
 */
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final String url;

    public LayoutListener(String url) {
        this.url = url;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (right - left <= 0 || bottom - top <= 0) {
            return;
        }
        view.removeOnLayoutChangeListener(this);
        if (view instanceof WebView) {
            ((WebView) view).loadUrl(url);
        }
    }
}
