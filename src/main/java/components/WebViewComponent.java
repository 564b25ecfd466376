package components;

import android.view.View;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;

/**
 * A web page of a configured screen: its value is an address or an HTML text.
 */
public class WebViewComponent extends ComponentPresenter {
    public final android.webkit.WebView view;

    public WebViewComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.view = new android.webkit.WebView(activity);
    }

    @Override
    public void initialize(InterfaceSession session) {
        super.initialize(session);
        updateText();
        if (lastValue != null) {
            if (lastValue.startsWith("http://") || lastValue.startsWith("https://")) {
                view.loadUrl(lastValue);
            } else {
                view.loadData(lastValue, "text/html", "UTF-8");
            }
        }
        if (altDescription != null) {
            view.setContentDescription(altDescription);
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
