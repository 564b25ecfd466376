// Stand-in for Firebase's ExecutorsRegistrar (obfuscated field names): not the real library.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared executors of the Firebase components, each made on first use.
 */
public final class ExecutorsRegistrar {

    /** The executor for light work: one thread for each processor. */
    public static final Lazy b = new Lazy("Firebase Lite", Runtime.getRuntime().availableProcessors());

    private ExecutorsRegistrar() {
    }

    /** Makes its executor on the first call of {@link #get()} and hands out that one afterwards. */
    public static final class Lazy {
        private final String name;
        private final int threads;
        private volatile ScheduledExecutorService executor;

        Lazy(String name, int threads) {
            this.name = name;
            this.threads = threads;
        }

        public Object get() {
            ScheduledExecutorService result = executor;
            if (result == null) {
                synchronized (this) {
                    result = executor;
                    if (result == null) {
                        AtomicInteger count = new AtomicInteger();
                        ThreadFactory factory = runnable -> {
                            Thread thread = new Thread(runnable, name + " Thread #" + count.getAndIncrement());
                            thread.setDaemon(true);
                            return thread;
                        };
                        result = Executors.newScheduledThreadPool(Math.max(1, threads), factory);
                        executor = result;
                    }
                }
            }
            return result;
        }
    }
}
