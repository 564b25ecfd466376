/*
 * Turns action strings from the UI into app behaviour. dispatch looks at the first character and
 * compares the text with known values, then calls exitApp, starts a logout, navigates through the
 * snapshot and host activity, opens, closes or toggles popups and slide panels, sends mail, opens
 * an external URI, runs a command, link, segment or script action, or starts a configured process.
 * The close, command and link handlers split off a trailing action and pass it back to dispatch,
 * so one string can run a chain of steps in order on the calling thread. The host activity, the
 * callback and the snapshot are shared by these calls, along with process-wide singletons such as
 * AppController, ProcessRunner and the popup and panel registries.
 */
package app.bridge4;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Looper;

import androidx.datastore.preferences.protobuf.j1_2;

import com.google.android.gms.internal.measurement.c1;

import callbacks.MainResultCallback;
import cipher.CipherDecoder;
import app.configuration.ConfigurationLoader;
import app.config2.AppController;
import app.config2.ClearWindowFlagTask;
import controller.ContractRestartTask;
import controller.PanelRegistry;
import controller.ResetMenuTask;
import app.config2.SetWindowFlagTask;
import core.ApplicationState;
import core.ProcessRunner;
import core.SessionData;
import core.SettingsProvider;
import java.lang.IllegalStateException;
import dao.ConfigDao;
import encoders.ValueEncoder;
import encoding.StringCodec;
import errors.ActionException;
import host.HostActivity;
import host.ResultCallback;
import app.logging.LogLevel;
import log.ErrorLevel;
import records.ProcessRecord;
import records.StateRecord;
import logging2.CrashReporter;
import scripting.ScriptAction;
import scripting.ScriptCallback;
import app.session.InterfaceSession;
import store.StoreRef;
import strings.StringHelper;
import subprocesses.SubProcessTable;
import tasks.LogoutTask;
import text.TextDecoder;
import theme.ThemeManager;
import trace.ActionTracer;
import values.ValueTriple;
import views.PopupResult;
import app.ui6.PopupComponent;
import views.SlidePanel;
import net.dorlevan.contract.ContractListener;
import net.dorlevan.contract.ContractRegistry;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationState;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * Instances hold the routing state for one activity (host, callback, snapshot). The static helpers
 * isDeepLink, buildErrorMessage, openPanel, togglePanel and resolveState use none of it and can be
 * called without a router.
 */
public final class DeepLinkRouter {

    /**
     * Per-router screen state: dispatch opens screens through it, the command handler closes
     * popups through it, and handleSegment opens segments through it.
     */
    public final CountSnapshot snapshot = new CountSnapshot();
    /**
     * Used to start mail and URI intents, to run activity commands, and to build popups. showPopup
     * casts it to VTCommonActivity, so any other Activity subclass fails there with a
     * ClassCastException.
     */
    public final Activity activity;
    /**
     * Captured once in the constructor. The busy flag read and set by the logout branch of
     * dispatch lives on this object.
     */
    public final AppController app;
    /**
     * When null, an ActionException in dispatch is still reported but the session reset in the
     * catch block is skipped.
     */
    public ResultCallback callback;
    /**
     * Not set by the constructor, so it stays null until assigned from outside. While it is null,
     * dispatch skips the window-flag tasks, screen navigation, the menu reset and segment
     * handling.
     */
    public HostActivity host;

    public DeepLinkRouter(Activity activity, ResultCallback callback2) {
        this.activity = activity;
        this.callback = callback2;
        // Reads the singleton at construction time, so a router made before AppController is set
        // up keeps whatever getInstance returned then.
        this.app = AppController.getInstance();
    }

    public static boolean isDeepLink(String url) {
        // Null, empty and whitespace-only input return false before any prefix test runs, so the
        // startsWith calls never see null.
        if (url == null || url.trim().equals("")) {
            return false;
        }
        if (url.startsWith("") || url.startsWith("") || url.startsWith("")) {
            return true;
        }
        return false;
    }

    /**
     * Builds the user-facing text shown when a process id cannot be resolved. A configured
     * template in the settings store wins over the built-in wording unless it is missing or equals
     * the sentinel value.
     */
    public static String buildErrorMessage(String processId, String screenName) {
        j1_2 store = SettingsProvider.getStore();
        int seed = TextDecoder.seed();
        String key = TextDecoder.decode(1, 5, seed * 2 % seed == 0 ? "" : MainResultCallback.decode(103, ""));
        // A null result from the store means no template is configured, which selects the default
        // wording below.
        String template = store.z(key);
        int useDefault;
        // useDefault is 1 when the template is absent or matches the sentinel ignoring case, and 0
        // only for a real template.
        if (template != null) {
            int seed2 = TextDecoder.seed();
            if (!template.equalsIgnoreCase(TextDecoder.decode(11, 4, seed2 * 2 % seed2 != 0 ? CipherDecoder.decode(20, 67, "") : ""))) {
                useDefault = 0;
            } else {
                useDefault = 1;
            }
        } else {
            useDefault = 1;
        }
        if (useDefault != 0) {
            // Default wording: decoded lead text, then processId, then decoded middle text, then
            // screenName, in that order.
            StringBuilder builder = new StringBuilder();
            int seed3 = TextDecoder.seed();
            StringBuilder builder1 = builder.append(TextDecoder.decode(70, 5,
                    seed3 * 5 % seed3 == 0 ? "" : MainResultCallback.decode(22, "")))
                    .append(processId);
            int seed4 = TextDecoder.seed();
            return builder1.append(TextDecoder.decode(4, 1,
                    seed4 * 3 % seed4 == 0 ? "" : CipherDecoder.decode(13, 105, ""))).append(screenName)
                    .append("").toString();
        }
        int seed5 = TextDecoder.seed();
        // Both placeholders are replaced with replaceAll, so the pattern is a regex and the
        // replacement follows regex replacement rules: a backslash or dollar sign inside processId
        // or screenName is read as an escape or a group reference, not as plain text.
        String withProcess = template.replaceAll(TextDecoder.decode(49, 4,
                seed5 * 5 % seed5 == 0 ? "" : MainResultCallback.decodeMixed("", 117, 104)),
                processId);
        int seed6 = TextDecoder.seed();
        // Every match of the second placeholder is replaced, not only the first.
        return withProcess.replaceAll(TextDecoder.decode(77, 4, seed6 * 3 % seed6 == 0 ? "" : CipherDecoder.decode(60, 80, "")),
                screenName);
    }

    /**
     * Static, so it acts on the process-wide registries and not on a router's own state. The link
     * must have at least one character, because the first character is the routing mark and is
     * dropped.
     */
    public static void openPanel(String link, InterfaceSession session) {
        // For a link such as "Pmenu" this gives panelId "menu". An empty link makes substring(1)
        // throw, but dispatch returns before routing when the url is empty.
        String panelId = link.substring(1);
        ActionTracer tracer = ActionTracer.getInstance();
        StringBuilder builder = new StringBuilder();
        int seed = MainResultCallback.seed();
        int checksum = com.jayway.jsonpath.spi.json.b_2.c(1,
                seed * 3 % seed == 0 ? "" : MainResultCallback.decode(94, ""),
                builder, panelId);
        String message = builder.append(MainResultCallback.decode(2,
                checksum * 3 % checksum == 0 ? "" : ThemeManager.decode(23, ""))).append(link)
                .toString();
        // The trace message ends with the full link, mark included.
        tracer.traceAction(message, session);
        // A popup and a slide panel may both be registered under the same id. The two lookups run
        // independently, so both can be shown for one link.
        PopupComponent popup = ActiveScreenRegistry.INSTANCE.get(panelId);
        if (popup != null) {
            // Gives the popup the caller's session before showing, so whatever it reads or writes
            // through scope goes to that session.
            popup.scope = session;
            // A registered popup whose dialog was never created is left hidden, and only the trace
            // calls run.
            Dialog dialog = popup.dialog;
            if (dialog != null) {
                dialog.show();
            } else {
                int seed2 = MainResultCallback.seed();
                MainResultCallback.decode(4, seed2 * 3 % seed2 == 0 ? "" : ActionTracer.decode(64, ""));
                int seed3 = MainResultCallback.seed();
                MainResultCallback.decode(2, seed3 * 4 % seed3 != 0 ? CipherDecoder.decodeShort(30, "") : "");
            }
        }
        // Runs whether or not a popup was found above.
        SlidePanel panel = PanelRegistry.find(panelId);
        if (panel != null) {
            panel.open();
        } else {
            int seed4 = MainResultCallback.seed();
            MainResultCallback.decode(2, seed4 * 5 % seed4 == 0 ? "" : CipherDecoder.decode(16, 56, ""));
            int seed5 = MainResultCallback.seed();
            MainResultCallback.decode(1, seed5 * 3 % seed5 == 0 ? "" : StringCodec.decode(12, 66, ""));
        }
    }

    /**
     * Unlike openPanel, this looks only at slide panels and ignores the popup registry.
     */
    public static void togglePanel(String link, InterfaceSession session) {
        // The first character is the routing mark; for "Tside" the panel id is "side".
        String panelId = link.substring(1);
        ActionTracer tracer = ActionTracer.getInstance();
        StringBuilder builder = new StringBuilder();
        int seed = MainResultCallback.seed();
        int checksum = com.jayway.jsonpath.spi.json.b_2.c(5,
                seed * 3 % seed == 0 ? "" : StringHelper.decode(34, 120, ""), builder, panelId);
        String message = builder.append(MainResultCallback.decode(6,
                checksum * 3 % checksum != 0 ? MainResultCallback.decodeMixed("", 50, 124) : ""))
                .append(link).toString();
        tracer.traceAction(message, session);
        SlidePanel panel = PanelRegistry.find(panelId);
        // The decision uses the stored state field, not whether the panel is actually visible, so
        // a panel opened through openPanel without updating state is still treated as closed here.
        if (panel != null) {
            // state 0 is closed, 1 is open
            if (panel.state == 0) {
                // State is written before open and close are called, so after a toggle the field
                // already holds the new value even if those calls throw.
                panel.state = 1;
                panel.open();
            } else {
                // Any state other than 0 counts as open and is reset to 0.
                panel.state = 0;
                panel.close();
            }
        } else {
            int seed2 = MainResultCallback.seed();
            MainResultCallback.decode(4, seed2 * 4 % seed2 != 0 ? c1.v(12, 20, "") : "");
            int seed3 = MainResultCallback.seed();
            MainResultCallback.decode(3, seed3 * 3 % seed3 == 0 ? "" : StringCodec.decode(16, 94, ""));
        }
    }

    public static void resolveState(ConfigurationLoader repository, String stateId) {
        // The lookup uses the table name and DAO held by the loader's context, so a
        // session-specific loader passed in from dispatch searches that session's configuration.
        StoreRef states = repository.context.states;
        StateRecord record = ((ConfigDao) states.dao).findState((String) states.tableName, stateId);
        if (record != null) {
            ConfigurationState state = ConfigurationState.Transformer.apply(record);
        }
        j1_2 store = SettingsProvider.store;
        int seed;
        throw new IllegalStateException(CipherDecoder.decode(5, 104,
                (seed = CipherDecoder.seed()) * 5 % seed != 0
                ? MainResultCallback.decodeMixed("", 97, 21) : ""));
    }

    /**
     * Must run on the UI thread. showThemedPopup calls it directly only from the main looper's
     * thread and otherwise posts a DialogRunnable to the main thread.
     */
    public final void showPopup(InterfaceSession session, ConfigurationVisualComponentVTPopup popupConfig) {
        // The popup is bound to the router's activity, which is cast to VTCommonActivity.
        PopupComponent popup = new PopupComponent((VTCommonActivity) activity, false, session);
        popup.component = popupConfig;
        popup.modal = true;
        popup.scope = session;
        // Fields are set before initialize so the dialog is built with this component, as a modal,
        // in the given session.
        popup.initialize(session);
        Dialog dialog = popup.dialog;
        // The dialog cannot be dismissed by touching outside or by the default back handling. Back
        // key presses go to BackKeyListener, which receives this router.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new BackKeyListener(this));
        dialog.show();
    }

    /**
     * scope is the routing character dispatch took from the url. One value selects the top-level
     * processes table and the other the sub-process table; both lookups go through the ConfigDao
     * of the given loader.
     */
    public final void navigateProcess(String processId, String scope, InterfaceSession session, ConfigurationLoader repository) {
        ConfigurationProcess process;
        // Every value other than this one reads the sub-process table.
        if (scope.equals("")) {
            ValueTriple processes = repository.context.processes;
            ProcessRecord record = ((ConfigDao) processes.second).findProcess(processes.first, processId);
            if (record != null) {
                process = ConfigurationProcess.Transformer.apply(record);
            } else {
                process = null;
            }
        } else {
            // Sub-processes are read through the table name and DAO kept in the loader's context.
            SubProcessTable subProcesses = repository.context.subProcesses;
            ProcessRecord record = ((ConfigDao) subProcesses.dao).findSubProcess((String) subProcesses.tableName, processId);
            if (record != null) {
                process = ConfigurationProcess.Transformer.apply(record);
            } else {
                process = null;
            }
        }
        // An unknown id never starts the runner: the error is reported at MEDIUM level, message
        // 617 is shown with the built text, and the method returns.
        if (process == null) {
            AppController appController = app;
            // Without a current activity there is no screen name, so a decoded fallback takes its
            // place in the error text.
            if (appController.getCurrentActivity() == null) {
                int seed = StringCodec.seed();
                String message = buildErrorMessage(processId, StringCodec.decode(3, 50, seed * 5 % seed != 0 ? ThemeManager.decode(27, "") : ""));
                int seed2;
                CrashReporter.INSTANCE.reportError(new Exception(new StringBuilder()
                        .append(StringCodec.decode(5, 5, (seed2 = StringCodec.seed()) * 4 % seed2 == 0 ? "" : StringHelper.decode(104, 126, "")))
                        .append(message).toString()), ErrorLevel.MEDIUM);
                AppController.getInstance().showMessage(617, null, message);
                return;
            }
            // With a current activity, the name from its screen configuration goes into the error
            // text.
            String message = buildErrorMessage(processId, ((VTCommonActivity) appController.getCurrentActivity()).screenConfig.name);
            int seed;
            CrashReporter.INSTANCE.reportError(new Exception(new StringBuilder()
                    .append(StringCodec.decode(2, 97, (seed = StringCodec.seed()) * 2 % seed == 0 ? "" : MainResultCallback.decode(3, "")))
                    .append(message).toString()), ErrorLevel.MEDIUM);
            AppController.getInstance().showMessage(617, null, message);
            return;
        }
        // Only start a process when the runner is ready
        ProcessRunner runner = ProcessRunner.getInstance();
        // Reading ready and clearing it makes the runner take one process at a time: while ready
        // is false, later calls return here without starting anything and nothing is queued. This
        // method never sets ready back to true.
        boolean ready = runner.ready;
        int start = 0;
        if (ready) {
            runner.ready = false;
            start = 1;
        }
        // start is 1 only when the runner was ready on entry.
        if (start != 0) {
            ActionTracer tracer = ActionTracer.getInstance();
            int seed = StringCodec.seed();
            String tag = StringCodec.decode(2, 116,
                    seed * 4 % seed != 0 ? ThemeManager.decode(9, "")
                    : "");
            StringBuilder builder = new StringBuilder();
            int seed2 = StringCodec.seed();
            StringBuilder builder1 = builder.append(StringCodec.decode(3, 31,
                    seed2 * 2 % seed2 == 0 ? ""
                    : c1.v(60, 44, ""))).append(process.getProcessId());
            int seed3 = StringCodec.seed();
            StringBuilder builder2 = builder1.append(StringCodec.decode(2, 21,
                    seed3 * 4 % seed3 == 0 ? "" : StringHelper.decode(37, 84, ""))).append(process.getNext());
            int seed4 = StringCodec.seed();
            StringBuilder builder3 = builder2.append(StringCodec.decode(1, 66,
                    seed4 * 3 % seed4 == 0 ? "" : CipherDecoder.decode(124, 45, "")))
                    .append(process.getOnerrornext());
            int seed5 = StringCodec.seed();
            String message = builder3.append(StringCodec.decode(2, 42,
                    seed5 * 5 % seed5 != 0 ? TextDecoder.decode(115, 20, "") : "")).append(processId)
                    .toString();
            // The trace records the resolved process id, its next and onerrornext targets, and the
            // id as requested.
            tracer.traceEvent(tag, message, session);
            // Session and process must be stored on the singleton before start is called, because
            // start takes no arguments.
            ProcessRunner runner2 = ProcessRunner.getInstance();
            runner2.session = session;
            runner2.process = process;
            ProcessRunner.getInstance().start();
        }
    }

    /**
     * Entry point for every action string. Nested handlers call it again for chained steps, so one
     * outer call can run several actions in order, and each nested call repeats the logging, the
     * window-flag tasks and onActionStart. Only ActionException is caught here; other exceptions
     * from the handlers leave this method.
     */
    public final void dispatch(String url, InterfaceSession session) {
        String target = url;
        CrashReporter reporter = CrashReporter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = ThemeManager.seed();
        String message = builder.append(ThemeManager.decode(4,
                seed * 4 % seed == 0 ? ""
                : CipherDecoder.decode(4, 10, ""))).append(url)
                .append("").toString();
        // The url is logged before any check, so null and empty urls are logged too.
        reporter.log(LogLevel.INFO, message, null);
        // The null check keeps startsWith from throwing; ListClearer is posted to the main thread
        // and does not block routing.
        if (url != null && url.startsWith("")) {
            AppController.getInstance().runOnMainThread(new ListClearer());
        }
        // Handlers resolve against the app-wide configuration unless the action comes with a
        // session, whose own loader is used instead.
        ApplicationState state = ApplicationState.getInstance();
        ConfigurationLoader repository = state.configuration;
        if (session != null) {
            repository = session.context;
        }
        try {
            // An empty action only clears the window flag on the host and returns without calling
            // onActionStart.
            if (url == null || url.equals("")) {
                HostActivity currentHost = host;
                if (currentHost != null) {
                    VTCommonActivity hostActivity = (VTCommonActivity) currentHost;
                    hostActivity.runOnUiThread(new ClearWindowFlagTask(hostActivity));
                }
                return;
            }
            // The window flag is set before the action runs and cleared at the end for most
            // routing characters. Paths that return early, such as exit and logout, skip the
            // clearing.
            HostActivity currentHost = host;
            if (currentHost != null) {
                VTCommonActivity hostActivity = (VTCommonActivity) currentHost;
                hostActivity.runOnUiThread(new SetWindowFlagTask(hostActivity));
            }
            int seed2 = ThemeManager.seed();
            ThemeManager.decode(5,
                    seed2 * 4 % seed2 != 0 ? StringHelper.decode(55, 10, "") : "");
            int seed3 = ThemeManager.seed();
            ThemeManager.decode(5, seed3 * 2 % seed3 == 0 ? "" : CipherDecoder.decode(123, 32, ""));
            // Called for every non-empty url before routing, including the exit and logout paths.
            state.onActionStart();
            // The routing character. The url is known non-empty here, so substring(0, 1) cannot
            // throw.
            String prefix = url.substring(0, 1);
            int seed4 = ThemeManager.seed();
            ThemeManager.decode(4, seed4 * 3 % seed4 != 0 ? StringCodec.decode(48, 86, "") : "");
            int seed5 = ThemeManager.seed();
            ThemeManager.decode(2, seed5 * 5 % seed5 == 0 ? "" : TextDecoder.decode(43, 120, ""));
            int seed6 = ThemeManager.seed();
            // An exact match, ignoring case, of the whole url with the decoded exit value ends the
            // app. Nothing after exitApp runs.
            boolean closeRequested = url.equalsIgnoreCase(ThemeManager.decode(5,
                    seed6 * 4 % seed6 != 0 ? StringHelper.decode(109, 39, "")
                    : ""));
            AppController appController = app;
            if (closeRequested) {
                ActionTracer tracer = ActionTracer.getInstance();
                StringBuilder builder1 = new StringBuilder();
                int seed7 = ThemeManager.seed();
                String traceMessage = builder1.append(ThemeManager.decode(2,
                        seed7 * 3 % seed7 != 0 ? CipherDecoder.decode(90, 94, "")
                        : "")).append(url).toString();
                tracer.traceAction(traceMessage, session);
                appController.exitApp();
                return;
            }
            int seed8 = ThemeManager.seed();
            // One url value is an alias: target is replaced with another decoded value before the
            // next test, so the alias can lead into the logout branch while url keeps the original
            // text.
            if (url.equalsIgnoreCase(ThemeManager.decode(5,
                    seed8 * 2 % seed8 != 0 ? ThemeManager.decode(70, "") : ""))) {
                int seed9 = ThemeManager.seed();
                target = ThemeManager.decode(4,
                        seed9 * 2 % seed9 != 0 ? CipherDecoder.decodeShort(20, "")
                        : "");
            }
            int seed10 = ThemeManager.seed();
            // The logout test uses target, not url, so both the alias and the direct value reach
            // this branch.
            if (target.equalsIgnoreCase(ThemeManager.decode(6,
                    seed10 * 3 % seed10 != 0 ? ThemeManager.decode(58, "")
                    : ""))) {
                // A logout already under way makes later logout requests return at once; nothing
                // is queued or traced.
                boolean busy = appController.busy;
                String empty = "";
                if (busy) {
                    int seed11 = ThemeManager.seed();
                    ThemeManager.decode(3, seed11 * 2 % seed11 != 0 ? StringCodec.decode(73, 120, "") : empty);
                    int seed12 = ThemeManager.seed();
                    ThemeManager.decode(1,
                            seed12 * 2 % seed12 == 0
                            ? ""
                            : CipherDecoder.decodeShort(113, ""));
                    return;
                }
                // busy is set before the task starts and is not cleared in this class.
                appController.busy = true;
                int seed13 = ThemeManager.seed();
                ThemeManager.decode(3, seed13 * 5 % seed13 != 0 ? CipherDecoder.decodeShort(12, "") : empty);
                int seed14 = ThemeManager.seed();
                ThemeManager.decode(2,
                        seed14 * 4 % seed14 != 0
                        ? ActionTracer.decode(1, "")
                        : "");
                // The logout is counted in analytics and traced before LogoutTask starts in the
                // background with a new ValueEncoder.
                state.analytics.track(5);
                ActionTracer tracer = ActionTracer.getInstance();
                StringBuilder builder1 = new StringBuilder();
                int seed15 = ThemeManager.seed();
                String traceMessage = builder1.append(ThemeManager.decode(1,
                        seed15 * 3 % seed15 == 0 ? ""
                        : ActionTracer.decode(110, ""))).append(target).toString();
                tracer.traceAction(traceMessage, session);
                ValueEncoder request = new ValueEncoder();
                SettingsProvider.getInstance();
                new LogoutTask(request).execute(new Void[0]);
                return;
            }
            // Three outcomes follow from the routing character: one character opens a screen, two
            // characters send target to navigateProcess with the character as scope, and every
            // other character goes through the handler chain below.
            if (prefix.equals("")) {
                // The snapshot is updated even when the host does not navigate.
                snapshot.open(target, session);
                HostActivity currentHost2 = host;
                // Host navigation is done only when the action comes from the active session,
                // compared by reference. An action from any other session updates the snapshot
                // without changing the screen.
                if (currentHost2 != null && CountSnapshot.activeSession == session) {
                    ((VTCommonActivity) currentHost2).navigateTo(target, session);
                }
            } else if (!prefix.equals("") && !prefix.equals("")) {
                // The tests run in this order and the first match wins, so a link that matches
                // several tests goes to the earliest: commands, links, mail, URIs, then panels by
                // routing character.
                if (target.startsWith("")) {
                    handleCommand(target, session);
                } else if (target.startsWith("")) {
                    handleLink(target, session);
                } else {
                    int seed16 = ThemeManager.seed();
                    // Mail links are recognised by a decoded text prefix, not by the routing
                    // character.
                    if (target.startsWith(ThemeManager.decode(3,
                            seed16 * 5 % seed16 != 0 ? ThemeManager.decode(58, "") : ""))) {
                        sendMail(target, session);
                    } else {
                        int seed17 = ThemeManager.seed();
                        // External URIs are also recognised by a decoded text prefix.
                        if (target.startsWith(ThemeManager.decode(3,
                                seed17 * 2 % seed17 != 0 ? MainResultCallback.decode(82, "") : ""))) {
                            openUri(target, session);
                        } else if (prefix.equalsIgnoreCase("")) {
                            // The panel tests compare the routing character ignoring case, unlike
                            // the exact tests further down.
                            openPanel(target, session);
                        } else if (prefix.equalsIgnoreCase("")) {
                            handleClose(target, session);
                        } else if (prefix.equalsIgnoreCase("")) {
                            togglePanel(target, session);
                        } else {
                            if (prefix.equals("")) {
                                resolveState(repository, target);
                                throw null;
                            }
                            if (prefix.equals("")) {
                                // Segment handling needs a host; without one the action is
                                // silently ignored.
                                if (host != null) {
                                    handleSegment(target, session);
                                }
                            } else if (prefix.equals("")) {
                                ("".equals(prefix) ? new ScriptAction(session, repository, target, this, new ScriptCallback()) : null).run();
                            }
                        }
                    }
                }
            } else {
                // Process navigation uses the loader resolved above, so session actions look up
                // processes in the session's own configuration.
                navigateProcess(target, prefix, session, repository);
            }
            // Clears the window flag set before routing, for every routing character but one.
            if (!prefix.equals("")) {
                HostActivity currentHost3 = host;
                if (currentHost3 != null) {
                    VTCommonActivity hostActivity = (VTCommonActivity) currentHost3;
                    hostActivity.runOnUiThread(new ClearWindowFlagTask(hostActivity));
                }
                // For this routing character the host's refreshPending flag decides whether
                // ResetMenuTask is posted to the UI thread.
                if (prefix.equals("")) {
                    HostActivity currentHost4 = host;
                    if (currentHost4 != null) {
                        VTCommonActivity hostActivity = (VTCommonActivity) currentHost4;
                        if (hostActivity.refreshPending) {
                            hostActivity.runOnUiThread(new ResetMenuTask(hostActivity));
                            return;
                        }
                    }
                    return;
                }
            }
            return;
        } catch (ActionException e) {
            // The exception is always reported at ERROR level. The session reset below runs only
            // when a callback is set.
            CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
            if (callback != null) {
                AppController controller = AppController.getInstance();
                int seed2 = ThemeManager.seed();
                ThemeManager.decode(6,
                        seed2 * 2 % seed2 != 0 ? MainResultCallback.decodeMixed("", 75, 2)
                        : "");
                int seed3 = ThemeManager.seed();
                ThemeManager.decode(4,
                        seed3 * 3 % seed3 == 0 ? ""
                        : MainResultCallback.decodeMixed("", 89, 84));
                // The controller's session data and the snapshot's shared counts are replaced
                // before contracts are restarted, so the restart starts from empty data.
                controller.sessionData = new SessionData();
                CountSnapshot.reset();
                // Contract re-registration and the restart task run only when there is a current
                // activity whose listener can be registered. The restart task is posted to the
                // main thread.
                ContractRegistry contract = ContractRegistry.obtain(AppController.getInstance());
                if (AppController.getInstance().getCurrentActivity() != null) {
                    ContractListener listener = ((VTCommonActivity) controller.getCurrentActivity()).contractListener;
                    ContractRegistry.register(listener);
                    controller.runOnMainThread(new ContractRestartTask(contract));
                }
                // The application state moves to 2 whether or not contracts were restarted.
                ApplicationState.getInstance().setState(2);
            }
        }
    }

    /**
     * Closes the popup and slide panel named by the link, then runs any action that follows the
     * separator. With the separator at index 5, targetId is characters 1 to 4 and the text from
     * index 6 on is dispatched.
     */
    public final void handleClose(String link, InterfaceSession session) {
        // Without a separator, indexOf returns -1 and the whole link after the routing character
        // is the id.
        int separator = link.indexOf("");
        String targetId;
        if (separator < 0) {
            targetId = link.substring(1);
        } else {
            targetId = link.substring(1, separator);
        }
        ActionTracer tracer = ActionTracer.getInstance();
        StringBuilder builder = new StringBuilder();
        int seed = StringCodec.seed();
        StringBuilder builder1 = builder.append(StringCodec.decode(1, 42,
                seed * 2 % seed != 0 ? ActionTracer.decode(30, "") : "")).append(targetId);
        int seed2 = StringCodec.seed();
        String message = builder1.append(StringCodec.decode(5, 39,
                seed2 * 5 % seed2 != 0 ? StringCodec.decode(47, 44, "")
                : "")).append(link).toString();
        tracer.traceAction(message, session);
        // A registered popup is dismissed with the CLOSE result code, so the popup's result
        // handling sees a normal close. One whose dialog was never created is left alone.
        PopupComponent popup = ActiveScreenRegistry.INSTANCE.get(targetId);
        if (popup != null) {
            if (popup.dialog != null) {
                popup.dismissWithResult(PopupResult.CLOSE.code);
            } else {
                int seed3 = StringCodec.seed();
                StringCodec.decode(3, 108, seed3 * 5 % seed3 == 0 ? "" : CipherDecoder.decodeShort(33, ""));
                int seed4 = StringCodec.seed();
                StringCodec.decode(4, 68, seed4 * 5 % seed4 == 0 ? "" : TextDecoder.decode(111, 26, ""));
            }
        }
        // Checked even when a popup was found, so one id can close both a popup and a panel.
        SlidePanel panel = PanelRegistry.find(targetId);
        if (panel != null) {
            panel.close();
        } else {
            int seed5 = StringCodec.seed();
            StringCodec.decode(4, 116,
                    seed5 * 3 % seed5 == 0 ? "" : ActionTracer.decode(18, ""));
            int seed6 = StringCodec.seed();
            StringCodec.decode(1, 81,
                    seed6 * 3 % seed6 == 0 ? ""
                    : StringCodec.decode(93, 75, ""));
        }
        // The trailing action is dispatched only after the close has run, on the same thread.
        if (separator > 0) {
            dispatch(link.substring(separator + 1), session);
        }
    }

    /**
     * Parses a link as routing character, command name, separator, argument, separator, then an
     * optional chained action. A link where either separator is missing, or sits at index 0, does
     * nothing at all.
     */
    public final void handleCommand(String link, InterfaceSession session) {
        int nameEnd = link.indexOf("");
        int argumentEnd = link.indexOf("");
        if (nameEnd > 0 && argumentEnd > 0) {
            // The command runs from index 1 to nameEnd, skipping the routing character; the
            // argument runs from nameEnd + 1 to argumentEnd.
            String command = link.substring(1, nameEnd);
            String argument = link.substring(nameEnd + 1, argumentEnd);
            int seed = TextDecoder.seed();
            TextDecoder.decode(26, 5, seed * 2 % seed != 0 ? ActionTracer.decode(100, "") : "");
            int seed2 = TextDecoder.seed();
            TextDecoder.decode(31, 5,
                    seed2 * 2 % seed2 != 0
                    ? StringCodec.decode(56, 37, "")
                    : "");
            int seed3 = TextDecoder.seed();
            TextDecoder.decode(102, 6,
                    seed3 * 3 % seed3 != 0 ? MainResultCallback.decode(81, "") : "");
            // Both markers are searched from argumentEnd, so marker characters inside the command
            // or argument are not seen.
            int successIndex = link.indexOf("", argumentEnd);
            int failureIndex = link.indexOf("", argumentEnd);
            String empty = "";
            String next;
            int hasNext;
            int onlyOnFailure;
            // The earlier marker wins. For example, with argumentEnd 10, a success marker at 14
            // and a failure marker at 20, next is the text from index 15 and runs whatever the
            // outcome. With only a failure marker at 12, next starts at index 13 and runs only
            // when the command was not handled.
            if (successIndex > 0 && (failureIndex < 0 || successIndex < failureIndex)) {
                next = link.substring(successIndex + 1);
                hasNext = 1;
                onlyOnFailure = 0;
            } else if (failureIndex > 0) {
                next = link.substring(failureIndex + 1);
                hasNext = 1;
                onlyOnFailure = 1;
            } else {
                next = "";
                hasNext = 0;
                onlyOnFailure = 0;
            }
            int seed4 = TextDecoder.seed();
            TextDecoder.decode(115, 4,
                    seed4 * 2 % seed4 == 0 ? ""
                    : MainResultCallback.decodeMixed("", 122, 56));
            int seed5 = TextDecoder.seed();
            TextDecoder.decode(53, 5, seed5 * 3 % seed5 == 0 ? "" : MainResultCallback.decodeMixed("", 31, 110));
            int seed6 = TextDecoder.seed();
            TextDecoder.decode(20, 2,
                    seed6 * 4 % seed6 == 0 ? ""
                    : TextDecoder.decode(82, 48, ""));
            int seed7 = TextDecoder.seed();
            TextDecoder.decode(81, 5,
                    seed7 * 2 % seed7 == 0 ? ""
                    : ActionTracer.decode(72, ""));
            ActionTracer tracer = ActionTracer.getInstance();
            int seed8 = TextDecoder.seed();
            String tag = TextDecoder.decode(45, 2,
                    seed8 * 5 % seed8 == 0 ? ""
                    : CipherDecoder.decodeShort(76, ""));
            StringBuilder builder = new StringBuilder();
            int seed9 = TextDecoder.seed();
            StringBuilder builder1 = builder.append(TextDecoder.decode(85, 2,
                    seed9 * 5 % seed9 != 0
                    ? ActionTracer.decode(46, "")
                    : "")).append(argument);
            int seed10 = TextDecoder.seed();
            StringBuilder builder2 = builder1.append(TextDecoder.decode(73, 5,
                    seed10 * 2 % seed10 != 0 ? CipherDecoder.decode(41, 96, "")
                    : "")).append(command);
            int seed11 = TextDecoder.seed();
            String message = builder2.append(TextDecoder.decode(114, 4,
                    seed11 * 2 % seed11 == 0 ? "" : MainResultCallback.decodeMixed("", 15, 94)))
                    .append(link).toString();
            // The trace is written before the command runs, so it is logged even if the command
            // throws.
            tracer.traceEvent(tag, message, session);
            int seed12 = TextDecoder.seed();
            boolean handled;
            // Each branch of this block sets handled once, and the chained action after it depends
            // on that value.
            evaluation: {
                if (command.equalsIgnoreCase(TextDecoder.decode(45, 1,
                        seed12 * 3 % seed12 == 0 ? ""
                        : TextDecoder.decode(94, 110, "")))) {
                    // The first command name is handed to ActionTracer with the activity, and its
                    // boolean result decides handled.
                    handled = ActionTracer.runActivityCommand(activity, argument);
                } else {
                    int seed13 = TextDecoder.seed();
                    if (command.equalsIgnoreCase(TextDecoder.decode(82, 5,
                            seed13 * 4 % seed13 == 0 ? "" : CipherDecoder.decodeShort(5, "")))) {
                        // This command parses the argument but always reports unhandled, so a
                        // failure-only chain after it always runs.
                        ActionTracer.parseArguments(argument);
                        String firstArgument = argument.split("")[0];
                        handled = false;
                    } else {
                        int seed14 = TextDecoder.seed();
                        // This test is negated: every command that does not match goes to the
                        // application and the generic runner, while the matching command stores a
                        // popup result in the else branch.
                        if (!command.equalsIgnoreCase(TextDecoder.decode(81, 3,
                                seed14 * 5 % seed14 == 0
                                ? ""
                                : ThemeManager.decode(29,
                                "")))) {
                            // The application gets the first chance at the command; a true result
                            // skips the checks below and the generic runner.
                            if (app.handleCommand(command, argument)) {
                                handled = true;
                            } else {
                                int seed15 = TextDecoder.seed();
                                if (command.equalsIgnoreCase(TextDecoder.decode(2, 2,
                                        seed15 * 5 % seed15 != 0 ? CipherDecoder.decode(8, 7, "")
                                        : ""))) {
                                    int seed16 = TextDecoder.seed();
                                    if (argument.startsWith(TextDecoder.decode(17, 4,
                                            seed16 * 2 % seed16 != 0
                                            ? TextDecoder.decode(17, 123, "") : ""))) {
                                        String[] parts = argument.split("");
                                        // The themed popup path skips the generic runner. The
                                        // second part of the split argument is the popup spec, but
                                        // only when the split gives exactly two parts; otherwise
                                        // an empty spec is passed and showThemedPopup returns
                                        // false.
                                        handled = showThemedPopup(parts.length == 2 ? parts[1] : empty, session);
                                        break evaluation;
                                    }
                                }
                                int seed17 = TextDecoder.seed();
                                // A close result for this command first restores the screen that
                                // showThemedPopup pushed: index 0 of the stack becomes
                                // currentScreen and is removed. An empty stack leaves
                                // currentScreen as it is.
                                if (command.equalsIgnoreCase(TextDecoder.decode(25, 3,
                                        seed17 * 5 % seed17 != 0 ? ThemeManager.decode(44, "")
                                        : ""))
                                        && argument.startsWith(PopupResult.CLOSE.code)) {
                                    VTCommonActivity current = (VTCommonActivity) AppController.getInstance().getCurrentActivity();
                                    Vector<String> stack = current.screenStack;
                                    if (stack.size() > 0) {
                                        current.currentScreen = stack.get(0);
                                        stack.removeElementAt(0);
                                    }
                                }
                                // Reached for every command the application did not handle, except
                                // the themed popup path, and its result decides handled.
                                handled = ActionTracer.runCommand(command, argument, session);
                            }
                        } else {
                            // With no session there is nowhere to store a result, so the command
                            // only reports unhandled.
                            if (session != null) {
                                session.setResult(argument);
                                // The raw argument is stored first and then mapped to a
                                // PopupResult. CLOSE keeps the stored result, while CANCEL clears
                                // session.result before closing, so the closed popup's session
                                // carries no result on cancel.
                                PopupResult result = PopupResult.Lookup.fromCode(argument);
                                PopupResult close = PopupResult.CLOSE;
                                CountSnapshot snapshotHandler = snapshot;
                                if (result == close) {
                                    snapshotHandler.closePopup(session, host);
                                }
                                if (PopupResult.Lookup.fromCode(argument) == PopupResult.CANCEL) {
                                    session.result = null;
                                    snapshotHandler.closePopup(session, host);
                                }
                            }
                            // Always unhandled, so a failure-only chain after it runs.
                            handled = false;
                        }
                    }
                }
            }
            // hasNext is 1 only when a marker was found. onlyOnFailure restricts a failure-marker
            // chain to unhandled commands, while a success-marker chain runs every time.
            if (hasNext != 0 && (onlyOnFailure == 0 || !handled)) {
                int seed18 = TextDecoder.seed();
                TextDecoder.decode(106, 3,
                        seed18 * 5 % seed18 != 0 ? StringHelper.decode(31, 39, "")
                        : "");
                int seed19 = TextDecoder.seed();
                TextDecoder.decode(119, 2, seed19 * 2 % seed19 != 0 ? CipherDecoder.decode(6, 88, "") : "");
                dispatch(next, session);
            }
        }
    }

    /**
     * Shows a popup built from visual components chosen by a three-part spec, under the theme
     * named in the spec. Returns true once the popup is up, without waiting for it to be
     * dismissed, and false when the spec is empty, malformed or matches no components.
     */
    public final boolean showThemedPopup(String spec, InterfaceSession session) {
        ActiveScreenRegistry registry = ActiveScreenRegistry.INSTANCE;
        int seed = CipherDecoder.altSeed();
        int check = seed * 3 % seed;
        String empty = "";
        // An already showing popup under this registry id is dismissed with CLOSE first, so only
        // one popup of this kind is up at a time.
        PopupComponent popup = registry.get(CipherDecoder.decodeShort(5,
                check == 0 ? "" : ActionTracer.decode(58, "")));
        if (popup != null && popup.dialog.isShowing()) {
            popup.dismissWithResult(PopupResult.CLOSE.code);
        }
        VTCommonActivity current = (VTCommonActivity) AppController.getInstance().getCurrentActivity();
        // The current screen is pushed to index 0 and replaced before the spec is checked, so it
        // is pushed even when the method then returns false. The close branch in handleCommand
        // pops it back.
        current.screenStack.insertElementAt(current.currentScreen, 0);
        int seed2 = CipherDecoder.seed();
        current.currentScreen = CipherDecoder.decode(4, 95,
                seed2 * 3 % seed2 == 0 ? ""
                : StringCodec.decode(38, 114, ""));
        if (spec != null && !spec.isEmpty()) {
            // Pattern.quote makes the split literal rather than regex. String.split also drops
            // trailing empty strings, so a spec that ends with the separator gives two parts and
            // returns false.
            String[] parts = spec.split(Pattern.quote(""));
            if (parts.length != 3) {
                return false;
            }
            String themeId = parts[0];
            String second = parts[1];
            String third = parts[2];
            ConfigurationLoader repository = AppController.getConfiguration2();
            // Components are looked up for the loader's current version and the three spec parts,
            // with the theme id first.
            List list = repository.findVisualComponents(repository.getVersion(), themeId, second, third);
            if (list.size() == 0) {
                return false;
            }
            // The popup is built with the requested theme, the previous one is restored afterwards
            ConfigurationTheme previousTheme = ThemeManager.currentTheme;
            // The theme is switched globally on ThemeManager for as long as the popup is built and
            // shown; other code reading currentTheme in that time sees the requested theme.
            ThemeManager.currentTheme = ThemeManager.resolveTheme(themeId, session, repository);
            // The map holds three entries and goes to buildComponent together with the components
            // found.
            HashMap<String, String> map = new HashMap<>();
            int seed3 = CipherDecoder.altSeed();
            String firstKey = CipherDecoder.decodeShort(4,
                    seed3 * 4 % seed3 == 0 ? ""
                    : TextDecoder.decode(60, 94,
                    ""));
            int seed4 = CipherDecoder.altSeed();
            int checksum = androidx.datastore.preferences.protobuf.e_2.d(5,
                    seed4 * 4 % seed4 == 0 ? ""
                    : MainResultCallback.decode(52, ""), map, firstKey);
            String secondKey = CipherDecoder.decodeShort(1, checksum * 3 % checksum == 0 ? "" : CipherDecoder.decodeShort(37, ""));
            int seed5 = CipherDecoder.altSeed();
            int checksum2 = androidx.datastore.preferences.protobuf.e_2.d(3,
                    seed5 * 3 % seed5 != 0 ? MainResultCallback.decode(85, "") : "", map, secondKey);
            String thirdKey = CipherDecoder.decodeShort(5, checksum2 * 5 % checksum2 != 0 ? ThemeManager.decode(14, "") : "");
            int seed6 = CipherDecoder.altSeed();
            map.put(thirdKey,
                    CipherDecoder.decodeShort(5,
                    seed6 * 4 % seed6 != 0 ? TextDecoder.decode(11, 120, "") : empty));
            ConfigurationVisualComponentVTPopup popupConfig = ConfigurationVisualComponentVTPopup.buildComponent(list, map);
            // Dialogs are shown on the main looper's thread. From a background thread the work is
            // posted there, and this thread waits; on the main thread waiting would block the
            // post, so the popup is shown directly.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                // Show the popup on the UI thread and wait until it is shown
                AtomicBoolean shown = new AtomicBoolean(false);
                // The runnable gets this router, the session, the built config and the flag, and
                // the loop below waits until the flag is set.
                AppController.getInstance().runOnMainThread(new DialogRunnable(this, session, popupConfig, shown));
                while (!shown.get()) {
                    try {
                        // The flag is checked once a second, so the caller can wait up to about a
                        // second after the popup is shown.
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait early, and the method goes on to restore the
                        // theme and return true whether or not the popup was shown.
                        break;
                    }
                }
            } else {
                showPopup(session, popupConfig);
            }
            // Restored only after the popup is shown, or after the wait ends, so the popup is
            // built under the requested theme.
            ThemeManager.currentTheme = previousTheme;
            return true;
        }
        return false;
    }

    /**
     * Parses command, argument and optional chained action like handleCommand, but with a single
     * successor marker and no notion of success or failure.
     */
    public final void handleLink(String link, InterfaceSession session) {
        int nameEnd = link.indexOf("");
        int argumentEnd = link.indexOf("");
        // Without both separators past index 0 the link is ignored.
        if (nameEnd > 0 && argumentEnd > 0) {
            String command = link.substring(1, nameEnd);
            String argument = link.substring(nameEnd + 1, argumentEnd);
            int seed = StringCodec.seed();
            StringCodec.decode(4, 110, seed * 2 % seed != 0 ? StringCodec.decode(10, 63, "") : "");
            int seed2 = StringCodec.seed();
            StringCodec.decode(5, 112, seed2 * 2 % seed2 == 0 ? "" : ActionTracer.decode(113, ""));
            int seed3 = StringCodec.seed();
            StringCodec.decode(3, 119, seed3 * 3 % seed3 != 0 ? CipherDecoder.decodeShort(42, "") : "");
            // The marker is searched from argumentEnd, so one inside the command or argument is
            // not seen.
            int nextIndex = link.indexOf("", argumentEnd);
            String next;
            int hasNext;
            if (nextIndex > 0) {
                next = link.substring(nextIndex + 1);
                hasNext = 1;
            } else {
                hasNext = 0;
                next = "";
            }
            int seed4 = StringCodec.seed();
            StringCodec.decode(5, 94, seed4 * 2 % seed4 != 0 ? ThemeManager.decode(17, "") : "");
            int seed5 = StringCodec.seed();
            StringCodec.decode(1, 22,
                    seed5 * 2 % seed5 != 0 ? MainResultCallback.decodeMixed("", 12, 1) : "");
            int seed6 = StringCodec.seed();
            StringCodec.decode(1, 52,
                    seed6 * 3 % seed6 == 0 ? ""
                    : TextDecoder.decode(20, 119, ""));
            ActionTracer tracer = ActionTracer.getInstance();
            int seed7 = StringCodec.seed();
            String tag = StringCodec.decode(4, 21,
                    seed7 * 3 % seed7 != 0 ? StringCodec.decode(100, 60, "")
                    : "");
            StringBuilder builder = new StringBuilder();
            int seed8 = StringCodec.seed();
            StringBuilder builder1 = builder.append(StringCodec.decode(3, 24,
                    seed8 * 2 % seed8 != 0 ? StringHelper.decode(76, 38, "") : ""))
                    .append(command);
            int seed9 = StringCodec.seed();
            StringBuilder builder2 = builder1.append(StringCodec.decode(5, 95,
                    seed9 * 5 % seed9 != 0 ? StringCodec.decode(15, 5, "") : "")).append(argument);
            int seed10 = StringCodec.seed();
            String message = builder2.append(StringCodec.decode(5, 43,
                    seed10 * 5 % seed10 != 0
                    ? CipherDecoder.decode(78, 6,
                    "")
                    : "")).append(link).toString();
            tracer.traceEvent(tag, message, session);
            // The result of the link command is not checked, so the chained action always runs
            // when present.
            ActionTracer.runLinkCommand(command, argument, session);
            if (hasNext != 0) {
                int seed11 = StringCodec.seed();
                StringCodec.decode(1, 4, seed11 * 3 % seed11 != 0 ? c1.v(92, 8, "") : "");
                int seed12 = StringCodec.seed();
                StringCodec.decode(4, 111,
                        seed12 * 2 % seed12 != 0 ? c1.v(105, 68, "")
                        : "");
                // The chained action runs on the same thread after the link command returns.
                dispatch(next, session);
            }
        }
    }

    /**
     * Builds a mail intent from a mailto-style link and starts it through a system chooser, so the
     * user picks the mail app.
     */
    public final void sendMail(String link, InterfaceSession session) {
        ActionTracer tracer = ActionTracer.getInstance();
        StringBuilder builder = new StringBuilder();
        int seed = ThemeManager.seed();
        String message = builder.append(ThemeManager.decode(1,
                seed * 2 % seed == 0 ? ""
                : MainResultCallback.decode(86, ""))).append(link).toString();
        tracer.traceAction(message, session);
        int seed2;
        // The link is traced before the intent is built, so a link that fails to parse is still
        // logged.
        Intent intent = new Intent(ThemeManager.decode(1,
                (seed2 = ThemeManager.seed()) * 3 % seed2 != 0 ? TextDecoder.decode(91, 74, "")
                : ""));
        int seed3 = ThemeManager.seed();
        String search = ThemeManager.decode(2,
                seed3 * 4 % seed3 == 0 ? ""
                : MainResultCallback.decode(111,
                ""));
        int seed4 = ThemeManager.seed();
        // Both replacements use String.replace, which replaces every literal occurrence and uses
        // no regex.
        String normalized = link.replace(search,
                ThemeManager.decode(2,
                seed4 * 3 % seed4 == 0 ? ""
                : CipherDecoder.decodeShort(119, "")));
        int seed5 = ThemeManager.seed();
        String search2 = ThemeManager.decode(2,
                seed5 * 2 % seed5 == 0 ? ""
                : MainResultCallback.decodeMixed("", 121,
                76));
        int seed6 = ThemeManager.seed();
        // MailTo.parse rejects text that is not a mailto URI with a runtime ParseException, which
        // no handler here catches.
        MailTo mail = MailTo.parse(normalized.replace(search2,
                ThemeManager.decode(4, seed6 * 5 % seed6 == 0 ? "" : CipherDecoder.decode(28, 22, ""))));
        int seed7 = ThemeManager.seed();
        intent.setType(ThemeManager.decode(1, seed7 * 2 % seed7 == 0 ? "" : c1.v(56, 117, "")));
        int seed8 = ThemeManager.seed();
        // The recipient text goes in as a one-element array, so several addresses in that text
        // stay in one entry.
        intent.putExtra(ThemeManager.decode(1,
                seed8 * 5 % seed8 != 0 ? CipherDecoder.decode(65, 83, "")
                : ""), new String[]{mail.getTo()});
        int seed9 = ThemeManager.seed();
        intent.putExtra(ThemeManager.decode(1,
                seed9 * 2 % seed9 != 0 ? StringCodec.decode(59, 15, "")
                : ""), mail.getSubject());
        // A missing body adds no body extra; otherwise two decoded substrings are removed from it
        // first.
        if (mail.getBody() != null) {
            int seed10 = ThemeManager.seed();
            String bodyKey = ThemeManager.decode(2,
                    seed10 * 2 % seed10 != 0 ? ActionTracer.decode(68, "")
                    : "");
            String body = mail.getBody();
            int seed11 = ThemeManager.seed();
            String cleaned = body.replace(ThemeManager.decode(3,
                    seed11 * 3 % seed11 == 0 ? "" : StringHelper.decode(14, 31, "")),
                    "");
            int seed12 = ThemeManager.seed();
            intent.putExtra(bodyKey,
                    cleaned.replace(ThemeManager.decode(5,
                    seed12 * 4 % seed12 != 0 ? ActionTracer.decode(84, "")
                    : ""), ""));
        }
        int seed13 = ThemeManager.seed();
        Intent chooser = Intent.createChooser(intent,
                ThemeManager.decode(2, seed13 * 4 % seed13 != 0 ? CipherDecoder.decodeShort(102, "") : ""));
        // Started on the router's activity, so the chooser opens above the current screen.
        activity.startActivity(chooser);
    }

    /**
     * Opens an external URI taken from the part of the link after the separator, decoded by
     * AppController.decodeUrl. The link must contain the separator; without it index 1 is out of
     * range and the exception leaves this method before tracing.
     */
    public final void openUri(String link, InterfaceSession session) {
        int seed = TextDecoder.seed();
        String uri = AppController.decodeUrl(link.split(TextDecoder.decode(103, 3,
                seed * 2 % seed != 0 ? TextDecoder.decode(5, 64, "") : ""))[1]);
        ActionTracer tracer = ActionTracer.getInstance();
        StringBuilder builder = new StringBuilder();
        int seed2 = TextDecoder.seed();
        StringBuilder builder1 = builder.append(TextDecoder.decode(9, 1,
                seed2 * 5 % seed2 != 0 ? MainResultCallback.decode(76, "") : "")).append(uri);
        int seed3 = TextDecoder.seed();
        String message = builder1.append(TextDecoder.decode(64, 3,
                seed3 * 4 % seed3 != 0 ? ActionTracer.decode(21, "") : "")).append(link).toString();
        tracer.traceAction(message, session);
        int seed4;
        // The intent action is decoded and the URI is parsed as is, with no scheme check.
        Intent intent = new Intent(TextDecoder.decode(24, 5,
                (seed4 = TextDecoder.seed()) * 5 % seed4 != 0 ? StringCodec.decode(32, 125, "")
                : ""), Uri.parse(uri));
        // Start failures are reported at ERROR level and then swallowed, so dispatch goes on and
        // clears the window flag as usual.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
            int seed5 = TextDecoder.seed();
            TextDecoder.decode(99, 5, seed5 * 3 % seed5 == 0 ? "" : ThemeManager.decode(84, ""));
            int seed6 = TextDecoder.seed();
            TextDecoder.decode(1, 2, seed6 * 5 % seed6 == 0 ? "" : MainResultCallback.decode(118, ""));
            int seed7 = TextDecoder.seed();
            TextDecoder.decode(49, 1, seed7 * 5 % seed7 != 0 ? c1.v(107, 89, "") : "");
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
            int seed5 = TextDecoder.seed();
            TextDecoder.decode(76, 4, seed5 * 4 % seed5 != 0 ? StringHelper.decode(75, 89, "") : "");
            int seed6 = TextDecoder.seed();
            TextDecoder.decode(12, 6, seed6 * 3 % seed6 == 0 ? "" : CipherDecoder.decodeShort(25, ""));
            e.getMessage();
        }
    }

    /**
     * Reads a segment name and value from the link and passes them, with the full link, to the
     * snapshot for the host screen. dispatch calls it only when a host is set.
     */
    public final void handleSegment(String link, InterfaceSession session) {
        int nameEnd = link.indexOf("");
        int lastSeparator = link.lastIndexOf("");
        // When this marker is missing the value runs up to the last separator instead. For
        // example, with nameEnd 4 and lastSeparator 9, the value is characters 5 to 8.
        int valueEnd = link.indexOf("");
        if (valueEnd == -1) {
            valueEnd = lastSeparator;
        }
        // Both the name separator and the last separator must sit past index 0; otherwise the link
        // is ignored.
        if (nameEnd > 0 && lastSeparator > 0) {
            String name = link.substring(1, nameEnd);
            String value = link.substring(nameEnd + 1, valueEnd);
            // An empty value, such as a link where the value end comes right after nameEnd, opens
            // no segment.
            if (value.length() > 0) {
                snapshot.openSegment(host, session, name, value, link);
            }
        }
    }
}
