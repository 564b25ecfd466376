/*
 * Opens a script session from a Settings2 model. open stores the model, restores a string map and
 * a string list from its serialized fields, registers the session's parameters and starts a report
 * request on a SyncTask. For an inactive model the request is started from the main thread with
 * this object as its listener, and open blocks on a shared semaphore until release is called; an
 * active model is reported without waiting. The context is then rebuilt from the session and
 * returned with the status and message of any HttpException passed to setResult. start and
 * getState read the stored model, so open must run first.
 */
package app.script2;

import android.os.Handler;
import android.os.Looper;

import app.actions.AppUtils;
import app.cache2.SyncTask;
import app.config.ConfigContext;
import app.config.Navigator;
import app.config.ServiceRegistry;
import app.config2.AppController;
import app.errors.HttpException;
import app.format.ResourceUtils;
import logging2.CrashReporter;
import app.model6.RequestHandler;
import app.model6.Settings2;
import app.registry.ProviderRegistry;
import app.reporting.ReportListener;
import app.reporting.ReportRequest;
import app.reporting.ReporterState;
import app.scripting.SessionOpener;
import app.session.InterfaceSession;
import app.severity.LogLevel2;
import app.strings.StringHelper;
import app.util2.ObjectStringifier;

import com.dorlevan.lambda.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Semaphore;

public final class SessionManager implements SessionOpener, ReportListener {
    public final InterfaceSession context;
    public final ScriptContextBuilder store;
    public HttpException result;

    public List<String> stateList = new ArrayList<>();

    /**
     * Static, so every instance shares it: a release from any manager frees whichever open call is
     * waiting, and an unmatched release leaves a permit that lets the next inactive open return at
     * once.
     */
    public static final Semaphore gate = new Semaphore(0);

    public Settings2 config;

    public HashMap<String, String> stateMap = new HashMap<>();

    public SessionManager(InterfaceSession context, ScriptContextBuilder store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public final void start() {
        // Needs config from an earlier open call; otherwise this line throws a
        // NullPointerException.
        if (config.active && ConfigContext.getInstance().enabled) {
            ConfigContext.prepare();
            String str = config.region;
            if (str != null && !str.equals("")) {
                Navigator navigatorApi = ServiceRegistry.getNavigator();
                // Reads config.region when the task runs, so a model stored by a later open before
                // then is the one dispatched.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        Navigator navigatorApi = ServiceRegistry.getNavigator();
                        InterfaceSession context = SessionManager.this.context;
                        String region = config.region;
                        ((AppController) navigatorApi).dispatchCallback(region, context);
                    }
                };
                ((AppController) navigatorApi).runOnMainThread(task);
            }
        }
    }

    @Override
    public final ReporterState getState() {
        Settings2 resultParams = config;
        return new ReporterState(
                resultParams.label,
                resultParams.active,
                resultParams.key,
                resultParams.region,
                this.stateMap,
                this.stateList
        );
    }

    public final RequestHandler open(Context context, Settings2 model) {
        String serializedState;

        this.config = model;

        // A null or empty code leaves the previous map in place; a parse failure is ignored the
        // same way.
        if (model.code != null && !model.code.isEmpty()) {
            serializedState = model.code;
        } else {
            serializedState = "";
        }

        if (!serializedState.isEmpty()) {
            try {
                this.stateMap = (HashMap<String, String>) (serializedState.length() > 0
                        ? ObjectStringifier.parser.parse(HashMap.class, serializedState)
                        : null);
            } catch (Exception _ignored) {
            }
        }

        ScriptContextBuilder.applyContext(context, this.context);

        try {
            String rawTypes = model.type;
            // An empty type sets the list to null, while a null type throws inside the try and
            // leaves the previous list unchanged.
            this.stateList = (List<String>) (rawTypes.length() > 0
                    ? ObjectStringifier.parser.parse(ArrayList.class, rawTypes)
                    : null);
        } catch (Exception _ignored) {
        }

        ProviderRegistry.getInstance().register(
                new SessionParams(model)
        );
        // Only inactive models pass this object to the request as its listener and wait on the
        // gate; release is what lets open continue.
        if (!model.active) {
            new Handler(Looper.getMainLooper()).post(
                    new Runnable() {
                        @Override
                        public void run() {
                            ServiceRegistry.getThemeManager();
                            ReportRequest request = new ReportRequest(SessionManager.this.context, getState(), SessionManager.this);
                            new SyncTask(request).execute(new Void[0]);
                        }
                    }
            );
            // Blocks until release() is called.
            try {
                gate.acquire();
            } catch (InterruptedException e) {
                // An interrupt is reported and open goes on to build the context without waiting
                // further.
                CrashReporter.instance.report(e, LogLevel2.WARNING);
                int flags = AppUtils.getFlagsL();
                AppUtils.decryptStringC(2, 91, flags * 2 % flags != 0 ? StringHelper.decode(94, 31, "") : "");
                int flags2 = AppUtils.getFlagsL();
                AppUtils.decryptStringC(2, 114, flags2 * 5 % flags2 == 0 ? "" : ResourceUtils.decode(77, ""));
            }
        } else {
            ServiceRegistry.getThemeManager();
            ReportRequest request = new ReportRequest(this.context, getState());
            new SyncTask(request).execute(new Void[0]);
        }

        // Build the resulting context from the session
        Context resultContext = store.buildContext(this.context);

        Integer status = null;
        String output = null;

        // open does not clear result, so a value set during an earlier call is returned again
        // unless setResult replaces it.
        HttpException r = result;
        if (r != null) {
            status = r.code;
            output = r.message;
        }

        return new RequestHandler(resultContext, status, output);
    }


    @Override
    public final void release() {
        Semaphore s = SessionManager.gate;
        if (s != null) {
            s.release();
        }
    }

    @Override
    public final void setResult(HttpException httpException) {
        this.result = httpException;
    }

    @Override
    public final InterfaceSession getContext() {
        return this.context;
    }
}
