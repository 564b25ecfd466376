package app.tasks;

import app.ui6.HtmlAreaWebView;

/**
 * Loads a page into an HTML area on the thread it is run on (the main thread); attempts is how
 * often a load that throws is tried again.
 */
public final class UrlLoader implements Runnable {
    public final HtmlAreaWebView owner;
    public final String url;
    public final int attempts;

    public UrlLoader(HtmlAreaWebView owner, String url, int attempts) {
        this.owner = owner;
        this.url = url;
        this.attempts = attempts;
    }

    @Override
    public void run() {
        for (int attempt = 0; attempt < Math.max(1, attempts); attempt++) {
            try {
                owner.webView.loadUrl(url);
                return;
            } catch (RuntimeException e) {
                if (attempt == attempts - 1) {
                    throw e;
                }
            }
        }
    }
}
