/*
 * Shows a configured HTML-area component as a WebView, with a centered, initially hidden progress
 * spinner laid over the page and WebView settings chosen from the component's attributes.
 * initialize sets the view up once: it syncs layout attributes through syncComponent and looks for
 * a Bundle saved under the component key in ResourceUtils.savedStates. It calls loadContent only
 * when no saved Bundle exists, so a restored page is not loaded again. loadContent resolves the
 * URL and optional form data against the session scope, then loads a local file, defers loading to
 * a layout listener, posts the data, or goes through loadUrl, which always runs a UrlLoader on the
 * activity's UI thread. canHandle maps action strings to a full refresh, a visibility refresh or
 * back, forward and reload navigation.
 */
package app.ui6;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.measurement.c1;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import app.cipher.CharShifter;
import app.codec.StringCodec;
import app.config2.AppController;
import app.core.AppContext;
import app.checks.TextChecks;
import app.encoding.EncodedStrings;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import app.keys.KeyStrings;
import app.lang.LangStrings;
import log.ErrorLevel;
import app.net.Downloader;
import app.scan.source.ResultSource;
import app.session.InterfaceSession;
import app.strings.StringHelper;
import app.strings.StringTrimmer;
import app.tasks.UrlLoader;
import app.ui5.ContentWebView;
import app.webview.IdGenerator;
import app.webview.WrappedWebChromeClient;
import logging2.CrashReporter;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHTMLArea;

public final class HtmlAreaWebView extends ComponentPresenter implements IdGenerator {
    /**
     * Created in the constructor and returned by getView, so the same instance serves as the
     * displayed view for this presenter's whole life.
     */
    public final ContentWebView webView;
    public ProgressBar progressBar;
    /**
     * Stays null unless initialize finds that the download attribute does not match its decoded
     * value.
     */
    public Downloader downloader;
    /**
     * Next id handed out by generate; it starts at 1, so the first three calls return 1, 2 and 3.
     */
    public int idCounter = 1;

    public HtmlAreaWebView(VTCommonActivity activity) {
        this.activity = activity;
        this.webView = new ContentWebView(this);
    }

    @Override
    public boolean canHandle(String action) {
        // The action is applied first and the branches below are tried in order. An action
        // matching none of them returns false, and BACK or FORWARD also return false when the
        // history has no entry in that direction.
        applyState(action);
        if (isAnimating()) {
            if (webView != null) {
                // Cache and history are dropped before the reload, so the refreshed page starts
                // with an empty back stack and is fetched again.
                webView.clearCache(true);
                webView.clearHistory();
            }
            syncComponent();
            ConfigurationVisualComponentVTHTMLArea html = (ConfigurationVisualComponentVTHTMLArea) this.component;
            // A new client is built from the component after syncComponent, so it sees any
            // attributes copied in during the refresh.
            webView.setWebViewClient(new HtmlWebViewClient(this, html));
            loadContent();
            if (needsRefresh) {
                // Layout and redraw are forced only when needsRefresh is set.
                webView.requestLayout();
                webView.invalidate();
            }
        } else if (isInteractive()) {
            refreshVisibility();
        } else if (ComponentState.parse(action) == ComponentState.BACK) {
            if (!webView.canGoBack()) return false;
            webView.goBack();
        } else if (ComponentState.parse(action) == ComponentState.FORWARD) {
            if (!webView.canGoForward()) return false;
            webView.goForward();
        } else if (ComponentState.parse(action) == ComponentState.RELOAD) {
            webView.reload();
        } else return false;
        return true;
    }

    @Override
    public void initialize(InterfaceSession scope) {
        super.initialize(scope);
        syncComponent();
        // a state saved earlier under this component's key means the page is restored, not loaded
        String key = this.key;
        Bundle webViewInstance;
        // A null or empty key, or a key with no entry in the saved states, leaves webViewInstance
        // null, and that null is what makes the page load below.
        if (key != null && key.length() != 0) {
            Bundle savedStates = ResourceUtils.savedStates;
            if (savedStates != null && savedStates.containsKey(key)) {
                webViewInstance = savedStates.getBundle(key);
            } else {
                webViewInstance = null;
            }
        } else {
            webViewInstance = null;
        }
        // The large, indeterminate spinner starts GONE. It sits inside two full-size
        // RelativeLayouts added to the WebView so that it is centered over the page.
        progressBar = new ProgressBar(webView.getContext(), null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams progressBarLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressBarLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar.setLayoutParams(progressBarLp);
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(true);
        RelativeLayout.LayoutParams progressBarLp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout relativeLayout = new RelativeLayout(webView.getContext());
        relativeLayout.setGravity(Gravity.CENTER);
        relativeLayout.addView(progressBar);
        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout contentLayout = new RelativeLayout(webView.getContext());
        contentLayout.setGravity(Gravity.CENTER);
        contentLayout.addView(relativeLayout, progressBarLp2);
        webView.addView(contentLayout, contentLayoutParams);
        // zoomEnabled is the inverse of applyTextZoom. When the text-zoom attribute matches,
        // applyTextZoom returns true, zoomEnabled becomes false and built-in zoom controls are
        // turned on.
        boolean zoomEnabled = !applyTextZoom();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(!zoomEnabled);
        ConfigurationVisualComponent comp = this.component;
        int storageKeySeed = c1.u();
        // The attribute is compared case-insensitively with a decoded value. A missing attribute
        // is null, never matches, and so leaves DOM storage and the database enabled.
        String storageAttribute = comp.getAttribute(c1.v(87, 2,
                storageKeySeed * 3 % storageKeySeed != 0 ? LangStrings.decode(120, 53, "") : ""));
        int storageValueSeed = c1.u();
        if (!c1.v(123, 3,
                storageValueSeed * 2 % storageValueSeed == 0 ? "" : LangStrings.decode(57, 36, "")).equalsIgnoreCase(storageAttribute)) {
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setDatabaseEnabled(true);
        }
        // Pages are never served from the cache, which keeps content current on each load.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        ConfigurationVisualComponent comp2 = this.component;
        int downloadKeySeed = c1.u();
        // The same null rule applies here: a missing download attribute still creates the
        // Downloader that downloadUrl uses.
        String downloadAttribute = comp2.getAttribute(c1.v(57, 4,
                downloadKeySeed * 5 % downloadKeySeed != 0 ? c1.v(110, 61, "") : ""));
        int downloadValueSeed = c1.u();
        if (!c1.v(32, 4,
                downloadValueSeed * 4 % downloadValueSeed == 0 ? "" : EncodedStrings.decode(94, 76, "")).equalsIgnoreCase(downloadAttribute)) {
            this.downloader = new Downloader(webView.getContext());
        }
        PackageManager packageManager = this.activity.getPackageManager();
        int featureSeed = c1.u();
        // On a device reporting this system feature, on-screen zoom controls are always hidden. On
        // other devices they are shown exactly when built-in zoom is on.
        if (packageManager.hasSystemFeature(c1.v(18, 5,
                featureSeed * 3 % featureSeed != 0 ? CharShifter.decode(23, 34, "") : ""))) {
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            webView.getSettings().setDisplayZoomControls(!zoomEnabled);
        }
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        ConfigurationVisualComponentVTHTMLArea htmlComp = (ConfigurationVisualComponentVTHTMLArea) this.component;
        webView.setWebViewClient(new HtmlWebViewClient(this, htmlComp));
        // Overview mode is set only for a fresh load, and a restored page keeps the state held in
        // its Bundle.
        if (webViewInstance == null) {
            loadContent();
            webView.getSettings().setLoadWithOverviewMode(true);
        }
        // Downloads that the page starts are routed to ActionTarget.
        webView.setDownloadListener(new ActionTarget(this));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        ConfigurationVisualComponent comp3 = this.component;
        int fileAccessKeySeed = c1.u();
        // Unlike storage and downloads, file-URL access is granted only on an explicit match, so a
        // missing attribute keeps both cross-file permissions off.
        String fileAccessAttribute = comp3.getAttribute(c1.v(69, 4,
                fileAccessKeySeed * 2 % fileAccessKeySeed != 0 ? EncodedStrings.decode(80, 62, "") : ""));
        int fileAccessValueSeed = c1.u();
        if (c1.v(21, 4,
                fileAccessValueSeed * 3 % fileAccessValueSeed != 0 ? StringCodec.unmask(60, "") : "")
                .equalsIgnoreCase(fileAccessAttribute)) {
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        }
        ConfigurationVisualComponent comp4 = this.component;
        int mediaKeySeed = c1.u();
        // Media autoplay without a user gesture is allowed only on an explicit match. A null
        // attribute leaves the gesture requirement on.
        String mediaAttribute = comp4.getAttribute(c1.v(65, 4,
                mediaKeySeed * 2 % mediaKeySeed == 0 ? "" : StringHelper.decode("", 23, 39)));
        int mediaValueSeed = c1.u();
        if (c1.v(75, 3,
                mediaValueSeed * 5 % mediaValueSeed == 0 ? "" : StringCodec.decode(53, 72, ""))
                .equalsIgnoreCase(mediaAttribute)) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        } else {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        }
        // The chrome client wraps a plain WebChromeClient together with this presenter and the
        // activity.
        WrappedWebChromeClient wrappedChromeClient = new WrappedWebChromeClient(this, this.activity, new WebChromeClient());
        webView.setWebChromeClient(wrappedChromeClient);
        this.activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> { });
        ResultSource scanProvider = AppContext.instance.resultSource;
        // The WebView is handed to the result source only when AppContext has one.
        if (scanProvider != null) {
            int sourceSeed = EncodedStrings.seed();
            scanProvider.getSource().dispatch(webView, EncodedStrings.decode(107, 3,
                    sourceSeed * 3 % sourceSeed != 0 ? EncodedStrings.decode(16, 91, "") : ""));
        }
    }

    public void syncComponent() {
        // Reads parent.component, so parent must be set before this runs. One attribute is copied
        // from the parent's component into this component only when the parent has a value for it.
        ConfigurationVisualComponent parentComponent = parent.component;
        int valueKeySeed = KeyStrings.seed();
        String value = parentComponent.getAttribute(KeyStrings.decode(5,
                valueKeySeed * 2 % valueKeySeed != 0 ? EncodedStrings.decode(60, 60, "") : ""));
        if (value != null) {
            ConfigurationVisualComponent comp = component;
            int targetKeySeed = KeyStrings.seed();
            comp.putAttribute(KeyStrings.decode(2,
                    targetKeySeed * 3 % targetKeySeed != 0 ? StringCodec.unmask(125, "") : ""),
                    value);
        }
        applyInnerAlignment();
        applyVerticalAlignment();
        // The data source, when present, is updated after alignment and before size, gravity,
        // visibility and padding are applied.
        if (dataSource != null) {
            int seed = KeyStrings.seed();
            KeyStrings.decode(5, seed * 2 % seed != 0 ? StringCodec.decode(68, 100, "") : "");
            int nextSeed = KeyStrings.seed();
            KeyStrings.decode(1, nextSeed * 2 % nextSeed == 0 ? "" : StringCodec.unmask(84, ""));
            dataSource.update();
        }
        applyWidth();
        applyHeight();
        applyGravity();
        applyVisibility();
        applyPadding();
    }

    public void loadContent() {
        ConfigurationVisualComponentVTHTMLArea html = (ConfigurationVisualComponentVTHTMLArea) this.component;
        int seed = StringCodec.seed();
        StringCodec.decode(2, 54, seed * 3 % seed != 0 ? KeyStrings.decode(117, "") : "");
        int nextSeed = StringCodec.seed();
        StringCodec.decode(1, 107, nextSeed * 2 % nextSeed == 0 ? "" : StringCodec.unmask(82, ""));
        int urlKeySeed = StringCodec.seed();
        // The URL attribute is resolved against the session scope. A null or empty result returns
        // early and loads nothing.
        String url = AttributeResolver.resolve(
                this.scope,
                html.getAttribute(StringCodec.decode(5, 40,
                        urlKeySeed * 5 % urlKeySeed == 0 ? "" : StringCodec.decode(122, 60, ""))),
                null);
        if (TextChecks.isNullOrEmpty(url)) return;

        int dataKeySeed = StringCodec.seed();
        // Form data is resolved the same way and rebuilt by encodePathSegments, which gives null
        // for missing input and may give an empty string when no pair is valid.
        String additionalData = encodePathSegments(AttributeResolver.resolve(
                this.scope,
                html.getAttribute(StringCodec.decode(2, 105,
                        dataKeySeed * 5 % dataKeySeed == 0 ? "" : StringCodec.unmask(37, ""))),
                null));
        int urlStartSeed = StringCodec.seed();
        // A URL with this prefix is handled as a local resource only when it is longer than the
        // measured prefix. A URL of equal or shorter length falls through to the general loading
        // below.
        if (url.startsWith(StringCodec.decode(5, 69,
                urlStartSeed * 3 % urlStartSeed != 0 ? LangStrings.decode(57, 63, "") : ""))) {
            int length = url.length();
            int urlStartLengthSeed = StringCodec.seed();
            if (length > StringCodec.decode(6, 17,
                    urlStartLengthSeed * 4 % urlStartLengthSeed != 0 ? StringCodec.unmask(36, "") : "").length()) {
                int strippedSeed = StringCodec.seed();
                String relativePath = url.substring(StringCodec.decode(2, 65,
                        strippedSeed * 4 % strippedSeed != 0 ? StringHelper.unmask(60, "") : "").length());
                // the URL points to a local resource file; it is loaded only when that file exists
                if (relativePath.contains("")) {
                    // The part before the marker is resolved to a resource path by AppController.
                    // The rest, marker included, is appended unchanged to form the file name.
                    String path = relativePath.substring(0, relativePath.indexOf(""));
                    String digits = relativePath.substring(relativePath.indexOf(""));
                    String fileName = AppController.getInstance().resolveResourcePath(path) + digits;
                    if (new File(fileName).exists()) {
                        StringBuilder builder = new StringBuilder();
                        int fileUrlSeed = StringCodec.seed();
                        // The existing file is loaded through loadUrl under a decoded scheme
                        // prefix followed by the file name.
                        loadUrl(builder.append(StringCodec.decode(2, 78,
                                fileUrlSeed * 2 % fileUrlSeed != 0 ? c1.v(72, 94, "") : ""))
                                .append(fileName).toString());
                        return;
                    }
                }
                // Once this branch is entered, nothing more loads when there is no marker or the
                // file is missing.
                return;
            }
        }
        int layoutMarkerSeed = StringCodec.seed();
        boolean contains = url.contains(StringCodec.decode(4, 30,
                layoutMarkerSeed * 3 % layoutMarkerSeed == 0 ? "" : EncodedStrings.decode(2, 10, "")));
        // URLs containing this marker are not loaded now. LayoutListener receives the URL and is
        // attached to layout changes of the WebView.
        if (contains) {
            webView.addOnLayoutChangeListener(new LayoutListener(url));
        } else if (additionalData != null && !additionalData.isEmpty()) {
            // A non-empty form payload is sent as a POST body, with getBytes using the platform
            // default charset. Otherwise the URL is loaded on the UI thread.
            webView.postUrl(url, additionalData.getBytes());
        } else {
            loadUrl(url);
        }
    }

    // Rebuilds the key/value pairs with each value URL-encoded; pairs without a key are skipped.
    public static String encodePathSegments(String path) {
        String encodedPath;
        if (path != null && !path.isEmpty()) {
            // Items without the separator, and items whose key is empty, are skipped. The value is
            // everything after the first separator.
            String[] items = path.split("");
            encodedPath = "";
            for (String string : items) {
                int pos;
                if ((pos = string.indexOf("")) < 0) continue;
                String key = string.substring(0, pos);
                if (key.isEmpty()) continue;
                String value = string.substring(pos + 1);
                try {
                    // Each kept pair is appended as the key, a separator, the URL-encoded value
                    // and a trailing separator, so pairs accumulate in input order.
                    String prefix = encodedPath.concat(key).concat("");
                    int charsetSeed = StringHelper.seed();
                    encodedPath = prefix.concat(URLEncoder.encode(
                            value,
                            StringHelper.decode(charsetSeed * 2 % charsetSeed == 0 ? "" : CharShifter.decode(86, 23, ""),
                                    109, 1))).concat("");
                } catch (final UnsupportedEncodingException e) {
                    // When the charset is unsupported, the error is reported and that pair is left
                    // out while the loop goes on.
                    CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
                    int seed = StringHelper.seed();
                    StringHelper.decode(seed * 5 % seed == 0 ? "" : StringCodec.unmask(57, ""), 78, 3);
                    int nextSeed = StringHelper.seed();
                    StringHelper.decode(nextSeed * 4 % nextSeed == 0 ? "" : StringCodec.unmask(117, ""), 87, 3);
                }
            }
            if (!encodedPath.isEmpty()) {
                // A non-empty result is passed through StringTrimmer.dropLast with a count of 1,
                // applied to the separator that follows the final pair.
                encodedPath = StringTrimmer.dropLast(encodedPath, 1, 0);
            }
        } else encodedPath = null;

        return encodedPath;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public void restoreState(Bundle outState) {
        int seed = EncodedStrings.seed();
        EncodedStrings.decode(58, 4, seed * 5 % seed != 0 ? StringCodec.decode(17, 93, "") : "");
        int nextSeed = EncodedStrings.seed();
        EncodedStrings.decode(83, 3, nextSeed * 2 % nextSeed != 0 ? CharShifter.decode(73, 102, "") : "");
        // ContentWebView.ensureReady runs before the WebView reads the Bundle, matching the order
        // in saveState and releaseBehavior.
        ContentWebView.ensureReady();
        webView.restoreState(outState);
    }

    @Override
    public void saveState(Bundle outState) {
        int seed = StringHelper.seed();
        StringHelper.decode(seed * 5 % seed != 0 ? CharShifter.decode(52, 61, "") : "", 64, 4);
        int nextSeed = StringHelper.seed();
        StringHelper.decode(nextSeed * 2 % nextSeed == 0 ? "" : StringHelper.unmask(39, ""), 101, 2);
        ContentWebView.ensureReady();
        // Writes the WebView state into the given Bundle, the kind of Bundle initialize later
        // looks up by key to decide against a fresh load.
        webView.saveState(outState);
    }

    @Override
    public int generate() {
        // Post-increment: the current counter is returned and the next call gets one more.
        final int id = idCounter;
        idCounter++;
        return id;
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void releaseBehavior() {
        super.releaseBehavior();
        ContentWebView.ensureReady();
        int seed = StringHelper.seed();
        // After the base release, a decoded URL is loaded through loadUrl, so the page is replaced
        // on the UI thread.
        loadUrl(StringHelper.decode(seed * 3 % seed == 0 ? "" : StringHelper.unmask(95, ""), 3, 3));
    }

    @Override
    public boolean isRootView() {
        return true;
    }

    public boolean applyTextZoom() {
        ConfigurationVisualComponent comp = component;
        int keySeed = StringCodec.seed();
        // When the attribute matches, case-insensitively, text zoom is fixed at 100 and true is
        // returned. A missing attribute returns false and leaves text zoom unchanged.
        String textZoomAutoFit = comp.getAttribute(StringCodec.decode(2, 45,
                keySeed * 5 % keySeed == 0 ? "" : StringHelper.decode("", 90, 57)));
        int valueSeed = StringCodec.seed();
        if (StringCodec.decode(5, 67, valueSeed * 5 % valueSeed != 0 ? StringHelper.unmask(57, "") : "")
                .equalsIgnoreCase(textZoomAutoFit)) {
            webView.getSettings().setTextZoom(100);
            return true;
        }
        return false;
    }

    public void loadUrl(String url) {
        // Loading is always posted to the activity's UI thread, so this may be called from any
        // thread.
        AppController.getInstance().getActivity().runOnUiThread(new UrlLoader(this, url, 3));
    }

    public void downloadUrl(String url) {
        try {
            int typeSeed = EncodedStrings.seed();
            // The content type starts as a decoded default and is replaced by the server's value
            // once the connection is opened.
            String contentType = EncodedStrings.decode(117, 3,
                    typeSeed * 2 % typeSeed == 0 ? "" : StringCodec.unmask(87, ""));
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                contentType = connection.getContentType();
            } catch (MalformedURLException e) {
                // A malformed URL is reported but the default content type is kept, so the
                // download still goes ahead with it.
                CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
            } finally {
                if (connection != null) {
                    // The connection is used only to read the header and is always disconnected,
                    // whether or not that read succeeded.
                    connection.disconnect();
                }
            }
            // A null content type, such as a response without that header, skips the download.
            // Other failures, including I/O errors, reach the outer catch and are only reported.
            if (contentType != null) {
                final String filename = url.substring(url.lastIndexOf(""));
                downloader.download(url, filename, contentType);
            }
        } catch (final Exception e) {
            CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
        }
    }

}
