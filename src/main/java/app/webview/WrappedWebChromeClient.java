/*
 * Builds a fixed chain in its constructor. This client forwards to a GeneratorBackedClient holding
 * the id generator and activity, which wraps an ActivityChromeClient around the supplied delegate.
 */
package app.webview;

import android.webkit.WebChromeClient;

import net.dorlevan.VTCommonActivity;

public final class WrappedWebChromeClient extends DelegatingWebChromeClient {

    public WrappedWebChromeClient(IdGenerator webIdGenerator, VTCommonActivity activity, WebChromeClient delegate) {
        super(
                new GeneratorBackedClient(
                        webIdGenerator,
                        activity,
                        new ActivityChromeClient(
                                activity,
                                delegate
                        )
                )
        );
    }

}
