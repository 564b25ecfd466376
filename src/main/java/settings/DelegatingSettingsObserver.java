/*
 * Holds the listener that SettingsObserver forwards setting changes to; while it is null, changes
 * are dropped.
 */
package settings;

import android.content.ContentResolver;

public final class DelegatingSettingsObserver extends SettingsObserver {
    public SettingsListener listener;

    public DelegatingSettingsObserver(ContentResolver contentResolver) {
        super(contentResolver);
    }
}
