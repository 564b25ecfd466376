/*
 * Loads a script context for one loop step: it copies the given context into the session,
 * publishes the element and loop indexes through ConfigRunner, runs a ScriptCommand for the
 * session on the main thread, and waits on a semaphore before building the returned context from
 * the session. The semaphore starts with no permits, so load returns only after other code
 * releases it.
 */
package app.script2;

import android.os.Handler;
import android.os.Looper;

import app.actions.AppUtils;
import app.callback.ScriptResultCallback;
import app.config.ConfigRunner;
import app.failure.AppException;
import logging2.CrashReporter;
import app.model3.TextHelper;
import app.scripting.LoopContextSource;
import app.session.InterfaceSession;
import app.severity.LogLevel2;
import app.store2.ScriptCommand;

import com.google.android.gms.internal.measurement.c1;
import com.dorlevan.lambda.Context;

import java.util.concurrent.Semaphore;

public final class ContextLoader implements LoopContextSource {

    public final ScriptContextBuilder builder;
    public final InterfaceSession contextSource;

    /**
     * Starts with zero permits; each release lets one waiting load call continue, and a release
     * with no waiter is kept for the next call.
     */
    public final Semaphore semaphore = new Semaphore(0);


    public ContextLoader(InterfaceSession contextSource, ScriptContextBuilder builder) {
        this.contextSource = contextSource;
        this.builder = builder;
    }

    /**
     * Blocks its caller, so it must not run on the main thread: the posted command would then
     * never run while that thread waits.
     */
    public final Context load(Context ctx, int elementIndex, int loopIndex) {
        ScriptContextBuilder.applyContext(ctx, this.contextSource);
        ConfigRunner.getInstance().send(String.valueOf(109), String.valueOf(elementIndex), false, false);
        ConfigRunner.getInstance().send(String.valueOf(110), String.valueOf(loopIndex), false, false);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    new ScriptCommand(ContextLoader.this.contextSource, new ScriptResultCallback() {
                    }).handleCommand();
                } catch (AppException e) {
                    CrashReporter.instance.report(e, LogLevel2.ERROR);
                    int flags = AppUtils.getFlagsL();
                    AppUtils.decryptStringC(3, 38, flags * 4 % flags != 0 ? TextHelper.decode(11, 90, "") : "");
                    int flags2 = AppUtils.getFlagsL();
                    AppUtils.decryptStringC(2, 84, flags2 * 3 % flags2 == 0 ? "" : c1.v(11, 11, ""));
                }
            }
        });
        // Blocks until the semaphore is released.
        try {
            this.semaphore.acquire();
        } catch (InterruptedException e) {
            CrashReporter.instance.report(e, LogLevel2.ERROR);
            Thread.currentThread().interrupt();
        }
        return this.builder.buildContext(this.contextSource);
    }
}
