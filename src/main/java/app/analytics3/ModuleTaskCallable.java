/*
 * Runs one of two small tasks on a background executor, chosen by the type code given at
 * construction.
 */
package app.analytics3;

import com.google.android.gms.internal.measurement.jc_2;

import app.common.InstallationIdProvider;
import app.measurement.AppConfigStore;

import java.util.concurrent.Callable;

public final class ModuleTaskCallable implements Callable {

    public final Object target;

    public ModuleTaskCallable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        // Type 0 expects an InstallationIdProvider; any other code expects an AppConfigStore and
        // wraps its dbAccess, so a mismatched target fails with ClassCastException.
        switch (type) {
            case 0:
                return ((InstallationIdProvider) target).getInstallationId();
            default:
                AppConfigStore appConfigStore = (AppConfigStore) target;
                return new jc_2(appConfigStore.dbAccess);
        }
    }

    public final int type;

}
