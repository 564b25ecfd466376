/*
 * Callable that, on each call, builds a new measurement-library object from a text label and a
 * fresh ConfigLookup over the stored owner and tag.
 */
package app.measurement;

import app.config.ConfigLookup;
import app.model3.TextHelper;
import app.util.ScanHelper;

import java.util.concurrent.Callable;

public final class BundleCallable implements Callable {

    /**
     * Owner and tag are kept as given and passed into a new ConfigLookup on every call, so
     * repeated calls never share a lookup.
     */
    public final AppConfigStore owner;
    public final String tag;

    public BundleCallable(AppConfigStore owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        int code;
        return new com.google.android.gms.internal.measurement.g8_2(TextHelper.transform(118, 4, (code = TextHelper.getCode()) * 5 % code != 0 ? ScanHelper.xorWithKey("", 22, 81) : ""), new ConfigLookup(owner, tag));
    }
}
