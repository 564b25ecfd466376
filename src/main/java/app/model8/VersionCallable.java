package app.model8;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class VersionCallable implements Callable {
    public final String moduleName;

    public VersionCallable(String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public final Object call() {
        // Reading the static field makes sure the logger class is initialized.
        SingletonMap versionTable = LatencyLogger.moduleVersions;
        return LibraryVersion.getInstance().getVersion(this.moduleName);
    }
}
