/*
 * Building an instance runs setup: two text decodes whose results are thrown away, then, while
 * holding the AppUtils class lock, AppUtils.resolve with a ModuleSpec built with default settings.
 */
package app.setup;

import app.format.ResourceUtils;

import app.analytics3.AppUtils;
import app.analytics3.ModuleSpec;

import app.model8.TextCodec;

import textutil.StringHelper;

public final class SetupInitializer {

    public SetupInitializer() {
        int code = ResourceUtils.seed();
        ResourceUtils.decodeText(5, (code * 4) % code != 0 ? StringHelper.resolveText(89, 111, "") : "");
        synchronized (AppUtils.class) {
            int seed = TextCodec.seed();
            TextCodec.decode(2, (seed * 2) % seed == 0 ? "" : ResourceUtils.decodeText(25, ""));
            AppUtils.resolve(ModuleSpec.builder().build());
        }
    }
}
