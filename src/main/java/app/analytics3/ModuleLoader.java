/*
 * Holds a static map of module names and, per instance, starts background work for one module. A
 * version lookup and an installation-id fetch go to the shared background thread, then
 * DynamiteModule is called when the name is known.
 */
package app.analytics3;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import app.common.BackgroundThread;
import app.common.InstallationIdProvider;
import app.common.PackageUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;

import java.util.HashMap;

public final class ModuleLoader {
    public static final SingleEntryMap MODULE_NAMES;

    static {
        int seed = TextHelper.seed();
        TextHelper.tag(3, (seed * 4 % seed == 0) ? "" : ScanHelper.shiftTransform("", 112, 107));
        int seed2 = TextHelper.seed();
        TextHelper.tag(3, (seed2 * 5 % seed2 == 0) ? "" : AppUtils.decryptStringD(1, ""));

        // MODULE_NAMES is set once during class initialization; other classes read it to force
        // this block to run.
        MODULE_NAMES = ImmutableMapBase.create();
    }

    public ModuleLoader(Context context,
                        InstallationIdProvider installationIdProvider,
                        String moduleName) {

        new HashMap();
        new HashMap();

        context.getPackageName();
        PackageUtils.getVersionCode(context);

        BackgroundThread.getInstance()
                .submit(new VersionCallable(moduleName));

        BackgroundThread.getInstance()
                .submit(new ModuleTaskCallable(installationIdProvider, 0));

        // Only names present in the map reach DynamiteModule, and the mapped value, not the name
        // itself, is passed on.
        if (MODULE_NAMES.containsKey(moduleName)) {
            DynamiteModule.zza(context,
                    (String) MODULE_NAMES.get(moduleName),
                    false);
        }
    }
}
