/*
 * Supplies a value on demand by asking the wrapped Source to fetch it, given a name, a resource
 * key and a fixed builder instance; each get call repeats the fetch.
 */
package app.analytics3;

import androidx.datastore.preferences.protobuf.j1_2;

import app.actions.AppUtils;
import app.di.EventWriter;
import app.model8.TextHelper;
import app.services.Factory;
import app.transport.ResourceKey;
import app.transport.Source;
import app.util.ScanHelper;

public final class ModuleProviderSupplier implements EventWriter {
    public final Source source;

    /**
     * The factory is held as its Source view.
     */
    public ModuleProviderSupplier(Factory factory) {
        this.source = factory;
    }

    @Override
    public final Object get() {
        int codeA = ScanHelper.getCodeA();
        String dec1 = ScanHelper.xorTransform(3, (codeA * 4 % codeA == 0) ? "" : TextHelper.tag(19, ""));
        int codeA1 = ScanHelper.getCodeA();
        ResourceKey key = new ResourceKey(ScanHelper.xorTransform(4, (codeA1 * 3 % codeA1 == 0) ? "" : AppUtils.xorStringShifted(39, 11, "")));
        j1_2 builder = j1_2.h;
        return source.fetch(dec1, key, builder);
    }
}
