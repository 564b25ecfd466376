/*
 * Each get asks the stored Source to create a value from a name and a StringKey, both produced by
 * ResourceUtils.decode, and passes Notifier.DEFAULT. No result is kept between calls, so every
 * call creates anew.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.events.EventWriter;
import app.factories.Factory;
import app.format.ResourceUtils;
import app.sources.Source;
import app.sources.StringKey;
import app.util.Notifier;

public final class LazyDelegate implements EventWriter {
    public final Source delegate;

    public LazyDelegate(Factory factory) {
        // The Factory is stored as a Source, so it must implement Source.
        this.delegate = factory;
    }

    @Override
    public final Object get() {
        int seed = ResourceUtils.getSeed();
        String name = ResourceUtils.decode(5, seed * 2 % seed == 0 ? "" : AppUtils.decryptStringD(77, ""));
        int seed2 = ResourceUtils.getSeed();
        return this.delegate.create(name, new StringKey(ResourceUtils.decode(3, seed2 * 4 % seed2 != 0 ? app.strings.StringHelper.decodeShifted(22, 55, "") : "")), Notifier.DEFAULT);
    }
}
