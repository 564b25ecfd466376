/*
 * Hands a file to Android's DownloadManager system service. download builds one request from the
 * URL, file name and MIME type, then enqueues it. The system fetches the file in the background,
 * and its notification stays visible while running and after completion.
 */
package app.net;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads files offered by web pages into the device's download folder, with the system's
 * download notification.
 */
public final class Downloader {
    public final Context context;

    public Downloader(Context context) {
        this.context = context;
    }

    public void download(String url, String fileName, String contentType) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without the download service, the call returns and nothing is downloaded.
        if (manager == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(contentType);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved in the public Downloads directory, and the same file name doubles as
        // the notification title.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        manager.enqueue(request);
    }
}
