/*
 * Provides one shared Callable whose call reads the MobileVisionBase logger field into a local and
 * returns null, yielding a task with no result.
 */
package vision.frame;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/**
 * Callable that always returns null.
 */
public final class NullResultCallable implements Callable<Object> {
    public static final NullResultCallable INSTANCE = new NullResultCallable();

    @Override
    public final Object call() {
        GmsLogger logger = MobileVisionBase.e;
        return null;
    }
}
