package app.ui6;

import android.webkit.DownloadListener;

/**
 * Hands the files an HTML area's page offers for download to the area's downloader, where the
 * area allows downloads.
 */
public final class ActionTarget implements DownloadListener {
    public final HtmlAreaWebView owner;

    public ActionTarget(HtmlAreaWebView owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        if (owner.downloader != null) {
            owner.downloadUrl(url);
        }
    }

    /**
     * Downloads what the page offered once the download may go ahead (ComponentActionListener calls
     * this on SUCCESS with the url, user agent, content disposition and mime type of the offer).
     */
    public void performAction(String url, String userAgent, String contentDisposition, String mimetype) {
        if (owner.downloader != null) {
            owner.downloadUrl(url);
        }
    }
}
