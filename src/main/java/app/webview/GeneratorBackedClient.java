package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui6.ActivityResultCallback;

import net.dorlevan.VTCommonActivity;

/**
 * Opens a page's file chooser as an activity, under a request code from the id generator, and hands
 * the chosen files back to the page when that activity's result comes in.
 */
public final class GeneratorBackedClient extends DelegatingWebChromeClient implements ActivityResultCallback {
    public final IdGenerator idGenerator;
    public final VTCommonActivity activity;
    public ValueCallback<Uri[]> pendingCallback;
    public int pendingRequestCode = -1;

    public GeneratorBackedClient(IdGenerator idGenerator, VTCommonActivity activity, WebChromeClient delegate) {
        super(delegate);
        this.idGenerator = idGenerator;
        this.activity = activity;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                           FileChooserParams fileChooserParams) {
        // a chooser still open is answered with nothing before the new one starts
        if (pendingCallback != null) {
            pendingCallback.onReceiveValue(null);
        }
        pendingCallback = filePathCallback;
        pendingRequestCode = idGenerator.generate();
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), pendingRequestCode);
        } catch (ActivityNotFoundException e) {
            pendingCallback = null;
            pendingRequestCode = -1;
            return false;
        }
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pendingCallback == null || requestCode != pendingRequestCode) {
            return;
        }
        ValueCallback<Uri[]> callback = pendingCallback;
        pendingCallback = null;
        pendingRequestCode = -1;
        callback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
    }
}
