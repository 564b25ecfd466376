package app.ui5;

import android.webkit.CookieManager;
import android.webkit.WebView;

import app.ui6.ComponentPresenter;

/**
 * The web view of an HTML area component.
 */
public class ContentWebView extends WebView implements UiNode {
    public final ComponentPresenter presenter;

    public ContentWebView(ComponentPresenter presenter) {
        super(presenter.activity);
        this.presenter = presenter;
    }

    /**
     * Makes sure the system's web engine is loaded (its cookie store stands for it) before a web
     * view's state is saved, restored or replaced; where no engine is installed nothing happens.
     */
    public static void ensureReady() {
        try {
            CookieManager.getInstance();
        } catch (RuntimeException e) {
            // No web engine on this device: the web view reports that itself when used
        }
    }
}
