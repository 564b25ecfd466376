// Stand-in for an obfuscated androidx.lifecycle class: not the real library.
// It serves two roles under one name: a map camera move (made with the map service's description
// of the move) and a latch that a waiting thread blocks on until a task completes.
package androidx.lifecycle;

import app.sync3.ConfigData;
import app.sync3.ConfigManager;
import app.sync3.OnFailureListener;
import java.util.concurrent.CountDownLatch;
import maps.dynamic.RemoteObject;

public final class l_2 implements ConfigManager<Object>, OnFailureListener, ConfigData {

    // The camera move's description, or the latch of a waiting thread
    public final Object a_5;

    /** A latch, released once the task it listens to succeeds, fails or is canceled. */
    public l_2() {
        this.a_5 = new CountDownLatch(1);
    }

    /** A holder of a value that its caller reads back from {@link #a_5}. */
    public l_2(Object value) {
        this.a_5 = value;
    }

    /** A camera move of the map, as the map service describes it. */
    public l_2(RemoteObject update) {
        if (update == null) {
            throw new NullPointerException("update");
        }
        this.a_5 = update;
    }

    private void release() {
        if (a_5 instanceof CountDownLatch) {
            ((CountDownLatch) a_5).countDown();
        }
    }

    @Override
    public void onSuccess(Object result) {
        release();
    }

    @Override
    public void onFailure(Exception e) {
        release();
    }

    @Override
    public void onCanceled() {
        release();
    }
}
