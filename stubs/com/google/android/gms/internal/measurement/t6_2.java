// Stand-in for an obfuscated class of Play services measurement (the listener that hands a finished
// future's outcome to a callback): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import async.Callback;

/** Run once {@code future} is done: tells {@code callback} its value, or the reason it failed. */
public final class t6_2<T> implements Runnable {
    public final Future<T> future;
    public final Callback<? super T> callback;

    public t6_2(Future<T> future, Callback<? super T> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        T value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (InterruptedException | RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
