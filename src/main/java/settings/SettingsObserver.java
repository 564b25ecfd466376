/*
 * Watches setting values on a dedicated handler thread and passes each change to a
 * ThemeController. The first accepted value shows the theme, and later accepted values that differ
 * from the last one report a theme change. Both actions run on the activity's UI thread. While
 * suppressed is true, changes are dropped. The callback casts this object to
 * DelegatingSettingsObserver and its listener to ThemeController.Callback, so other subclasses or
 * listener types fail those casts.
 */
package settings;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.HandlerThread;

import app.model8.TextHelper;

import com.google.android.gms.internal.measurement.c1;

import theme.ShowThemeTask;
import theme.ThemeChangedTask;
import theme.ThemeController;
import theme.ThemeController.Callback;

public class SettingsObserver {
    /**
     * Setting this to true ignores changes without removing the observer.
     */
    public boolean suppressed;
    public final ValueObserver observer;
    public final ContentResolver resolver;

    public SettingsObserver(ContentResolver resolver) {
        int seed;
        HandlerThread handlerThread = new HandlerThread(TextHelper.buildName(5, (seed = TextHelper.getSeed()) * 5 % seed == 0 ? "" : c1.v(7, 26, "")));
        handlerThread.start();
        // ValueObserver callbacks run on this background looper, which is why the theme tasks go
        // through runOnUiThread.
        Handler handler = new Handler(handlerThread.getLooper());
        this.resolver = resolver;
        this.observer = new ValueObserver(handler, resolver, new ChangeListener() {
            public final void onChange(String str) {
                SettingsObserver settingsObserver = SettingsObserver.this;
                if (!settingsObserver.suppressed) {
                    DelegatingSettingsObserver delegatingSettingsObserver = (DelegatingSettingsObserver) settingsObserver;
                    SettingsListener settingsListener = delegatingSettingsObserver.listener;
                    if (settingsListener != null) {
                        Callback callback = (Callback) settingsListener;
                        ThemeController themeController = callback.controller;
                        if (themeController.accept(str)) {
                            // First value shows the theme, later differing values report a change
                            if (themeController.lastValue == null) {
                                themeController.lastValue = str;
                                themeController.activity.runOnUiThread(new ShowThemeTask(callback));
                            } else if (!str.equals(themeController.lastValue)) {
                                themeController.activity.runOnUiThread(new ThemeChangedTask(callback));
                            }
                            // For accepted values a, a, b: the first a shows the theme, the second
                            // a does nothing, and b reports a change.
                            themeController.lastValue = str;
                        }
                    }
                }
            }
        });
    }

    public interface ChangeListener {
    }
}
