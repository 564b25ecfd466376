/*
 * Forwards every WebChromeClient callback it overrides to a wrapped client and returns that
 * client's answer unchanged. Most overrides are final. Only onGeolocationPermissionsShowPrompt,
 * onPermissionRequest and onShowFileChooser are left open for subclasses to replace.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class DelegatingWebChromeClient extends WebChromeClient {
    /**
     * Must not be null: nothing checks it, and each override dereferences it on the first
     * callback.
     */
    public final WebChromeClient delegate;

    public DelegatingWebChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Both the video poster and the loading view come wholly from the delegate, including a
        // null answer.
        return delegate.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        return delegate.getVideoLoadingProgressView();
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        // The callback is passed along untouched, so the delegate alone decides whether and when
        // it is called.
        delegate.getVisitedHistory(valueCallback);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        delegate.onCloseWindow(window);
    }

    /**
     * Boolean results pass straight through, so whether a console message, window request or
     * JavaScript dialog counts as handled is decided by the delegate.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return delegate.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // resultMsg goes to the delegate as is, and any new window must be attached through it
        // there.
        return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt();
    }

    /**
     * Not final, so a subclass can take over geolocation prompts while the other callbacks still
     * forward.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public final void onHideCustomView() {
        delegate.onHideCustomView();
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The JsResult is handed over as is, so completing the dialog is the delegate's job
        // whenever it returns true.
        return delegate.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return delegate.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate.onJsConfirm(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Also overridable, letting subclasses answer permission requests themselves; cancellation
        // below stays final and always forwards.
        delegate.onPermissionRequest(request);
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        delegate.onPermissionRequestCanceled(request);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Progress, title, icon and touch-icon updates are forwarded without filtering or change.
        delegate.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        delegate.onReceivedIcon(view, icon);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        delegate.onReceivedTitle(view, title);
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        delegate.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public final void onRequestFocus(WebView view) {
        delegate.onRequestFocus(view);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // The custom view and its callback go to the delegate, which is responsible for later
        // hiding through onHideCustomView.
        delegate.onShowCustomView(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Overridable; the delegate's return value and its use of filePathCallback decide the
        // chooser outcome.
        return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
