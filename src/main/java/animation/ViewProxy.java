package animation;

import android.os.Build;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Keeps the animated translation of a view on platforms whose views have no translation of
 * their own (before API 11); newer platforms need no proxy.
 */
public final class ViewProxy {

    public static final boolean needsProxy = Build.VERSION.SDK_INT < 11;

    private static final WeakHashMap<View, ViewProxy> proxies = new WeakHashMap<>();

    public final WeakReference<View> viewRef;
    public float translationY;

    private ViewProxy(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public static synchronized ViewProxy wrap(View view) {
        ViewProxy proxy = proxies.get(view);
        if (proxy == null) {
            proxy = new ViewProxy(view);
            proxies.put(view, proxy);
        }
        return proxy;
    }
}
