/*
 * A Closeable lifecycle observer whose close is bound to ON_DESTROY, so the owning lifecycle
 * closes it on destroy; close is declared without IOException.
 */
package lifecycle.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface CloseableObserver extends Closeable, LifecycleObserver {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

}
