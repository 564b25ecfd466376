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
}
