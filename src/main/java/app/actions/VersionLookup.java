/*
 * Looks up the version string for a stored package name through LibraryVersion when run as a
 * Callable.
 */
package app.actions;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class VersionLookup implements Callable {
    public final String packageName;

    public VersionLookup(final String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        // Reading the field makes sure VersionCache is initialized.
        VersionInfo info = VersionCache.info;
        // The result is whatever LibraryVersion returns for the name given at construction; the
        // VersionInfo read above is not used in it.
        return LibraryVersion.getInstance().getVersion(this.packageName);
    }
}
