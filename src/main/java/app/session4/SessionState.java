/*
 * Tracks one session and turns load, completion and result events into callback deliveries,
 * dialogs and dismissals through AppController. Its fields are shared between the caller's thread
 * and Runnables posted with runOnMainThread. pending and pageId decide whether text goes to the
 * StringCallback or to dispatchCallback. lastValue holds the id of a dialog shown by handleResult
 * until load or complete dismisses it. load sets ready to true, save sets it back to false, and
 * getState reports it.
 */
package app.session4;

import app.actions.ActionUtils;
import app.analytics3.AppUtils;
import app.callback3.StringCallback;
import app.config.ConfigRunner;
import app.config.InterfaceNavigator;
import app.config.ServiceRegistry;
import app.config2.AppController;
import app.format.ResourceUtils;
import app.model3.TextCodec;
import app.model8.TextHelper;
import app.codec2.SecureIntGenerator;
import app.strings.StringHelper;
import app.util.ScanHelper;

import androidx.datastore.preferences.protobuf.j1_2;

import com.google.android.gms.internal.measurement.c1;

public final class SessionState implements SessionHandler {

    public final StringCallback callback;
    /**
     * Id of the dialog shown by handleResult. null means there is nothing to dismiss.
     */
    public String lastValue;
    /**
     * null whenever setPageId received "". Otherwise it is the page passed to dispatchCallback.
     */
    public String pageId;
    public boolean pending;
    public Boolean ready = Boolean.FALSE;

    public SessionState(StringCallback stringCallback) {
        this.callback = stringCallback;
    }

    public final boolean getState() {
        return ready.booleanValue();
    }

    /**
     * Marks the session ready and sends the message to ConfigRunner on the calling thread, then
     * routes it on the main thread.
     */
    public final void load(final String message) {
        int codeC = ScanHelper.getCodeC();
        ScanHelper.xorWithKey(codeC * 2 % codeC != 0 ? TextHelper.pad(7, 76, "") : "", 48, 3);
        int codeC1;
        // The builder is created and discarded.
        new StringBuilder(ScanHelper.xorWithKey((codeC1 = ScanHelper.getCodeC()) * 3 % codeC1 == 0 ? "" : TextHelper.pad(124, 36, ""), 52, 3));
        ready = Boolean.TRUE;
        ConfigRunner configRunner = ConfigRunner.getInstance();
        int codeC2 = ScanHelper.getCodeC();
        configRunner.sendMessage(ScanHelper.xorWithKey(codeC2 * 4 % codeC2 == 0 ? "" : c1.v(116, 12, ""), 80, 5), message);
        ((AppController) ServiceRegistry.getNavigator()).runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                // Fields are read when the task runs, so changes made after posting still take
                // effect.
                if (lastValue != null) {
                    InterfaceNavigator navigator = ServiceRegistry.getNavigator();
                    String progressId = lastValue;
                    ((AppController) navigator).dismissProgress(progressId);
                    lastValue = null;
                }
                boolean isPending = pending;
                StringCallback stringCallback = callback;
                // If pending is set and pageId is null, the message goes to the callback, and if
                // pageId is "p1" it goes to dispatchCallback("p1", null). With pending unset and
                // no page, nothing is delivered.
                if (isPending && pageId == null) {
                    stringCallback.deliver(message);
                    return;
                }
                String currentPageId = pageId;
                if (currentPageId != null) {
                    InterfaceNavigator navigator2 = ServiceRegistry.getNavigator();
                    String targetPageId = pageId;
                    ((AppController) navigator2).dispatchCallback(targetPageId, null);
                }
            }
        });
    }

    /**
     * The pending and pageId check runs on the calling thread when complete is called, unlike
     * load, which checks inside its posted task.
     */
    public final void complete() {
        int seedValue = StringHelper.seedValue();
        StringHelper.applyRule(4, 112, seedValue * 2 % seedValue != 0 ? TextCodec.pad(4, "") : "");
        int seedValue2 = StringHelper.seedValue();
        StringHelper.applyRule(4, 61, seedValue2 * 4 % seedValue2 != 0 ? AppUtils.shift(40, 76, "") : "");
        if (pending && pageId == null) {
            InterfaceNavigator navigator = ServiceRegistry.getNavigator();
            Runnable deliverTask = new Runnable() {
                @Override
                public final void run() {
                    StringCallback stringCallback = SessionState.this.callback;
                    ConfigRunner configRunner = ConfigRunner.getInstance();
                    int seed = TextCodec.seed();
                    stringCallback.deliver(configRunner.getEntryValueOrEmpty(TextCodec.pad(4, seed * 2 % seed == 0 ? "" : ScanHelper.xorTransform(70, ""))));
                }
            };
            ((AppController) navigator).runOnMainThread(deliverTask);
        }
        // The dismiss task is posted on every call, after any deliver task, so a dialog left by
        // handleResult is closed either way.
        InterfaceNavigator mainNavigator = ServiceRegistry.getNavigator();
        Runnable dismissTask = new Runnable() {
            @Override
            public final void run() {
                if (lastValue != null) {
                    InterfaceNavigator navigator = ServiceRegistry.getNavigator();
                    String progressId = lastValue;
                    ((AppController) navigator).dismissProgress(progressId);
                    lastValue = null;
                }
            }
        };
        ((AppController) mainNavigator).runOnMainThread(dismissTask);
    }

    /**
     * Of the session fields, only ready changes here, so getState returns false until load runs
     * again.
     */
    public final void save() {
        int seed = TextCodec.seed();
        TextCodec.pad(5, seed * 3 % seed != 0 ? StringHelper.applyRule(79, 6, "") : "");
        int seed2 = TextCodec.seed();
        TextCodec.pad(5, seed2 * 2 % seed2 != 0 ? ScanHelper.xorTransform(49, "") : "");
        ready = Boolean.FALSE;
    }

    public final void handleResult(int i) {
        int flagA = ActionUtils.fallbackValue();
        ActionUtils.xorStringShifted(4, 125, flagA * 3 % flagA == 0 ? "" : ScanHelper.xorWithKey("", 96, 5));
        int flagA2 = ActionUtils.fallbackValue();
        // The builder is created and discarded.
        new StringBuilder(ActionUtils.xorStringShifted(2, 120, flagA2 * 4 % flagA2 == 0 ? "" : AppUtils.decryptStringD(119, "")));
        // Any nonzero result returns here, with no delivery and no dialog.
        if (i != 0) {
            return;
        }
        boolean isPending = pending;
        StringCallback stringCallback = callback;
        // With pending unset, the built text is sent to ConfigRunner and then delivered to the
        // callback at once on the calling thread.
        if (!isPending) {
            int flagA3 = ActionUtils.fallbackValue();
            String xorStringShifted = ActionUtils.xorStringShifted(5, 50, flagA3 * 3 % flagA3 != 0 ? StringHelper.applyRule(32, 59, "") : "");
            ConfigRunner configRunner = ConfigRunner.getInstance();
            int flagA4 = ActionUtils.fallbackValue();
            configRunner.sendMessage(ActionUtils.xorStringShifted(4, 88, flagA4 * 3 % flagA4 == 0 ? "" : ScanHelper.xorTransform(73, "")), xorStringShifted);
            stringCallback.deliver(xorStringShifted);
        } else if (pageId != null) {
            int flagA5 = ActionUtils.fallbackValue();
            String xorStringShifted2 = ActionUtils.xorStringShifted(4, 96, flagA5 * 5 % flagA5 != 0 ? c1.v(54, 13, "") : "");
            ConfigRunner configRunner2 = ConfigRunner.getInstance();
            int flagA6 = ActionUtils.fallbackValue();
            configRunner2.sendMessage(ActionUtils.xorStringShifted(4, 6, flagA6 * 4 % flagA6 == 0 ? "" : ResourceUtils.wrap(44, "")), xorStringShifted2);
            stringCallback.deliver(xorStringShifted2);
        } else {
            // With pending set and no page id, a dialog is shown on the main thread instead of
            // delivering text.
            InterfaceNavigator navigator = ServiceRegistry.getNavigator();
            Runnable dialogTask = new Runnable() {
                @Override
                public final void run() {
                    ConfigRunner configRunner = ConfigRunner.getInstance();
                    int seed = ResourceUtils.seed();
                    String entryValueOrEmpty = configRunner.getEntryValueOrEmpty(ResourceUtils.wrap(1, seed * 2 % seed == 0 ? "" : c1.v(27, 82, "")));
                    ServiceRegistry.getPreferenceStore();
                    int seed2 = ResourceUtils.seed();
                    String decodeValue = j1_2.z(ResourceUtils.wrap(2, seed2 * 3 % seed2 == 0 ? "" : StringHelper.applyRule(11, 70, "")));
                    // When the ConfigRunner entry is empty, the dialog text falls back to the
                    // value from j1_2.z.
                    if (entryValueOrEmpty.equals("")) {
                        ServiceRegistry.getPreferenceStore();
                        int seed3 = ResourceUtils.seed();
                        entryValueOrEmpty = j1_2.z(ResourceUtils.wrap(2, seed3 * 4 % seed3 == 0 ? "" : ResourceUtils.wrap(98, "")));
                    }
                    // The dialog id is the decimal text of a new int, such as "42". Storing it in
                    // lastValue lets load or complete dismiss that dialog later. Any earlier id is
                    // overwritten without being dismissed.
                    String valueOf = String.valueOf(SecureIntGenerator.getInstance().nextInt());
                    lastValue = valueOf;
                    ((AppController) ServiceRegistry.getNavigator()).showDialog(lastValue, entryValueOrEmpty, decodeValue);
                }
            };
            ((AppController) navigator).runOnMainThread(dialogTask);
        }
    }

    /**
     * An empty id is stored as null, so every method treats it as no page. A null id throws
     * NullPointerException at the equals call.
     */
    public final void setPageId(String id) {
        if (id.equals("")) {
            pageId = null;
        } else {
            pageId = id;
        }
    }
}
