/*
 * When run, looks up the library version registered for a module id; ModuleLoader submits it to
 * the background thread.
 */
package app.analytics3;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class VersionCallable implements Callable {
    public final String moduleId;

    public VersionCallable(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public final Object call() {
        // Touches ModuleLoader so that its static setup has run.
        SingleEntryMap moduleNames = ModuleLoader.MODULE_NAMES;
        return LibraryVersion.getInstance().getVersion(this.moduleId);
    }
}
