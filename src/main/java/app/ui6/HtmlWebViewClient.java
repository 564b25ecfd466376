/*
 * Shows the HTML area's progress bar while a page loads and hides it once the page has finished
 * loading.
 */
package app.ui6;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHTMLArea;

/**
 * Shows the HTML area's progress bar while a page loads.
 */
public final class HtmlWebViewClient extends WebViewClient {
    public final HtmlAreaWebView owner;
    public final ConfigurationVisualComponentVTHTMLArea component;

    public HtmlWebViewClient(HtmlAreaWebView owner, ConfigurationVisualComponentVTHTMLArea component) {
        this.owner = owner;
        this.component = component;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The progress bar may be null, so this is skipped for areas that have none.
        if (owner.progressBar != null) {
            owner.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The bar is set to GONE rather than INVISIBLE, so it stops taking space in the layout
        // once the page is shown.
        if (owner.progressBar != null) {
            owner.progressBar.setVisibility(View.GONE);
        }
    }
}
