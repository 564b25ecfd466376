/*
 * Shows a configured popup in its own dialog and drives it through show, hide and on-call state
 * events. The constructor adds the popup to the activity's dismiss listeners, and attachPopup
 * binds the configuration and registers the popup under a resolved key in ActiveScreenRegistry,
 * reusing the dialog of a popup already held there. initialize copies selected popup attributes
 * onto a cloned panel and builds the content presenter from it. It also creates a fresh
 * PopupDialog and applies dim, click action, status-bar handling and size. canHandle shows the
 * dialog after initialize, cancels it on hide, and drops dialog and content when the host activity
 * is destroyed or the dialog goes away.
 */
package app.ui6;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

import app.accessibility2.Behavior;
import app.accessibility2.ScreenActionHandler;
import actions.ActionUtils;
import analytics.AppUtils;
import app.bridge4.ActiveScreenRegistry;
import app.bridge4.LayoutRenderer;
import codec.StringCodec;
import compat.WindowParamsHelper;
import app.config2.ActivityProvider;
import app.config2.DismissListener;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import app.logging.LogLevel;
import log.ErrorLevel;
import logging2.CrashReporter;
import model.TextHelper;
import app.presenter.PresenterView;
import app.session.InterfaceSession;
import app.ui.settings.ChildComponent;
import app.ui.settings.SettingsState;
import text.StringHelper;
import app.util.ScanHelper;

/**
 * Component that shows its content presenter inside a dialog.
 */
public final class PopupComponent
        extends ComponentPresenter
        implements DismissListener {

    /**
     * Passed to every PopupDialog this class creates, both in initialize and in attachPopup.
     */
    public final boolean cancelable;
    /**
     * Replaced by a new dialog on every initialize call; set to null by onDismiss and by the
     * failed or destroyed-host paths of a hide.
     */
    public PopupDialog dialog;
    /**
     * Presenter built from the popup's panel; null until initialize runs and again after a hide or
     * dismiss, which is how a later SHOW knows to rebuild it.
     */
    public ComponentPresenter content;
    /**
     * When true the dialog is made translucent under the status bar and its height is measured
     * against the full screen rather than the content area.
     */
    public boolean statusBarPadding = true;
    public boolean dismissPending = false;

    /**
     * Kept apart from the inherited activity field because the dismiss list and layoutRenderer are
     * read from it.
     */
    public final VTCommonActivity activity6;

    /**
     * The listener list is created lazily, so the first popup for an activity also creates that
     * activity's list; releaseBehavior later removes the entry again.
     */
    public PopupComponent(VTCommonActivity activity, boolean cancelable, InterfaceSession scope) {
        this.activity6 = activity;

        if (activity.dismissListeners == null) {
            activity.dismissListeners = new ArrayList<>();
        }
        activity.dismissListeners.add(this);

        int code1 = ScanHelper.getCodeC();
        ScanHelper.xorWithKey(
                (code1 * 4) % code1 != 0 ?
                        ResourceUtils.decode(56, "") :
                        "", 63, 4);

        int code2 = ScanHelper.getCodeC();
        ScanHelper.xorWithKey(
                (code2 * 2) % code2 == 0 ?
                        "" :
                        ResourceUtils.decode(54, ""), 126, 1);

        // cancelable is final and must be set here, because both dialog-creating paths pass it to
        // PopupDialog.
        this.cancelable = cancelable;
        this.activity  = activity;
        this.scope     = scope;
    }

    /**
     * Returns false when the event does not apply (showing an already visible dialog, hiding one
     * that is not showing, a destroyed host, a failed cancel, or an unknown state). Only on true
     * does the behavior get its onAction call.
     */
    @Override
    public final boolean canHandle(String stateName) {
        Behavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onEvent(ComponentState.parse(stateName));
        }

        // The state is applied before any branch, so even events that return false have already
        // been recorded by applyState.
        applyState(stateName);
        if (isAnimating()) {
            // While animating, the only work is a pending resize and, for sticky popups,
            // forwarding READY to the content.
            if (this.dirty) {
                updateLayoutSize();
            }

            if (this.sticky) {
                ComponentPresenter current = this.content;
                if (current != null) {
                    current.handleEvent(ComponentState.READY.eventName);
                }
            }
        } else {
            ComponentState state = ComponentState.parse(stateName);
            VTCommonActivity host = this.activity6;
            boolean alreadyExists = false;
            // A second SHOW while the dialog is visible is ignored rather than re-initializing it.
            if (state == ComponentState.SHOW) {
                Dialog shown = this.dialog;
                if (shown != null && shown.isShowing()) {
                    return false;
                }

                ConfigurationVisualComponent component = this.component;
                int code = StringHelper.getCode();
                String key = AttributeResolver.resolve(this.scope, component.getAttribute(StringHelper.decode(4, 20,
                        (code * 2) % code == 0 ?
                                "" :
                                ScanHelper.xorWithKey("", 105, 57))), this.dataSource);

                // Register this popup under its key unless another one already is
                ActiveScreenRegistry registry = ActiveScreenRegistry.INSTANCE;
                // Only the first popup to claim a key is stored here; attachPopup, by contrast,
                // always overwrites the entry.
                if (registry.get(key) == null) {
                    registry.entries.put(key, this);
                }

                // Whichever way these two checks go, initialize runs exactly once per SHOW, so the
                // dialog and content are rebuilt each time it opens. The flag only records that
                // the component list for the key was prepared and sorted first.
                if (this.content == null) {
                    // An empty key gets no entry in componentsByKey, so no list is prepared for
                    // it.
                    if (!key.isEmpty()) {
                        host.layoutRenderer.componentsByKey.put(key, new ArrayList<>());
                    }

                    initialize(this.scope);
                    LayoutRenderer.sortLists(host.layoutRenderer.componentsByKey);
                    alreadyExists = true;
                }

                if (!alreadyExists) {
                    initialize(this.scope);
                }

                // Size is applied after initialize so the new dialog's window gets the current
                // width and height before show.
                updateLayoutSize();
                this.dialog.show();
            } else if (ComponentState.parse(stateName) == ComponentState.HIDE) {
                Dialog shown = this.dialog;
                if (shown == null || !shown.isShowing()) {
                    return false;
                }

                // The content's behavior is released before cancel, and also on the destroyed-host
                // path that never cancels.
                this.content.releaseBehavior();

                try {
                    // Cancelling a dialog of a destroyed activity is skipped; references are
                    // dropped so the next SHOW builds fresh ones.
                    if (host.isDestroyed()) {
                        this.dialog = null;
                        this.content = null;
                        return false;
                    }

                    this.dialog.cancel();
                } catch (IllegalArgumentException exception) {
                    CrashReporter reporter = CrashReporter.INSTANCE;

                    int code = StringHelper.getCode();
                    String err = StringHelper.decode(5, 27, (code * 5) % code == 0
                            ? "" :
                            ActionUtils.xorStringShifted(3, 100, ""));

                    reporter.recordEvents(LogLevel.ERROR, err, new java.util.concurrent.ConcurrentHashMap<>());

                    this.dialog = null;
                    this.content = null;
                    return false;
                }

                // The dialog object is kept after a normal hide, but a null content forces
                // initialize, and with it a new dialog, on the next SHOW.
                this.content = null;
            } else {
                if (ComponentState.parse(stateName) != ComponentState.ON_CALL) {
                    return false;
                }

                applyOnCallEffect();
            }
        }

        Behavior after = this.behavior;
        if (after != null) {
            after.onAction(ComponentState.parse(stateName));
        }

        return true;
    }

    @Override
    public final void initialize(InterfaceSession session) {
        // Text is updated before the inherited initialize runs, and statusBarPadding is reset to
        // true on every call, so only the attribute check below can turn it off.
        updateText();
        super.initialize(session);
        this.statusBarPadding = true;

        int code1 = TextHelper.getCode();
        TextHelper.decode(31, 4, (code1 * 4) % code1 != 0 ?
                ActionUtils.xorStringShifted(88, 34, "") : "");

        int code2 = TextHelper.getCode();
        TextHelper.decode(64, 5,
                (code2 * 4) % code2 != 0 ? StringHelper.decode(35, 61, "") : "");

        ConfigurationVisualComponent component = this.component;
        int code3 = TextHelper.getCode();
        String padding = AttributeResolver.resolve(session,
                component.getAttribute(TextHelper.decode(69, 1,
                        (code3 * 2) % code3 != 0 ?
                                com.google.android.gms.internal.measurement.c1.v(108, 57, "") :
                                "")), this.dataSource);
        int code4 = TextHelper.getCode();
        // The match ignores case; any other value, including an empty one, keeps the status-bar
        // handling.
        if (padding.equalsIgnoreCase(
                TextHelper.decode(11, 2, (code4 * 2) % code4 == 0 ? "" :
                        AppUtils.decode(83, 111, "")))) {
            this.statusBarPadding = false;
        }

        HashMap<String, String> attributes = new HashMap<>();
        String[] keys = new String[15];
        int code5 = TextHelper.getCode();
        keys[0] = TextHelper.decode(34, 6, (code5 * 2) % code5 != 0 ? AppUtils.decode(71, 82, "") : "");
        int code6 = TextHelper.getCode();
        keys[1] = TextHelper.decode(53, 4, (code6 * 5) % code6 != 0 ? AppUtils.decode(93, 99, "") : "");
        int code7 = TextHelper.getCode();
        keys[2] = TextHelper.decode(25, 5, (code7 * 4) % code7 == 0 ? "" :
                com.google.android.gms.internal.measurement.c1.v(44, 9, ""));
        int code8 = TextHelper.getCode();
        keys[3] = TextHelper.decode(2, 5, (code8 * 3) % code8 != 0 ? ScanHelper.xorWithKey("", 74, 22) : "");
        int code9 = TextHelper.getCode();
        keys[4] = TextHelper.decode(54, 4, (code9 * 5) % code9 == 0 ? "" : ResourceUtils.decode(89, ""));
        int code10 = TextHelper.getCode();
        keys[5] = TextHelper.decode(69, 3, (code10 * 4) % code10 != 0 ? ResourceUtils.decode(99, "") : "");
        int code11 = TextHelper.getCode();
        keys[6] = TextHelper.decode(83, 2, (code11 * 5) % code11 != 0 ? TextHelper.decode(56, 29, "") : "");
        int code12 = TextHelper.getCode();
        keys[7] = TextHelper.decode(36, 1, (code12 * 2) % code12 == 0 ? "" : ScanHelper.xorWithKey("", 126, 58));
        int code13 = TextHelper.getCode();
        keys[8] = TextHelper.decode(2, 4, (code13 * 5) % code13 == 0 ? "" : AppUtils.decodeShort(97, ""));
        int code14 = TextHelper.getCode();
        keys[9] = TextHelper.decode(14, 2, (code14 * 4) % code14 != 0 ? AppUtils.decode(91, 52, "") : "");
        int code15 = TextHelper.getCode();
        keys[10] = TextHelper.decode(55, 5, (code15 * 4) % code15 != 0 ? TextHelper.decode(77, 27, "") : "");
        int code16 = TextHelper.getCode();
        keys[11] = TextHelper.decode(91, 1, (code16 * 4) % code16 == 0 ? "" : StringHelper.decode(119, 79, ""));
        int code17 = TextHelper.getCode();
        keys[12] = TextHelper.decode(27, 4, (code17 * 3) % code17 == 0 ? "" : AppUtils.decode(90, 24, ""));
        int code18 = TextHelper.getCode();
        keys[13] = TextHelper.decode(15, 5, (code18 * 4) % code18 == 0 ? "" :
                com.google.android.gms.internal.measurement.c1.v(98, 3, ""));
        int code19 = TextHelper.getCode();
        keys[14] = TextHelper.decode(12, 4, (code19 * 5) % code19 != 0 ? AppUtils.decodeShort(19, "") : "");

        // Copy the popup attributes that are present over to the panel
        for (int i = 0; i < 15; i++) {
            String key = keys[i];
            String attribute = this.component.getAttribute(key);
            if (attribute != null) {
                attributes.put(key, attribute);
            }
        }

        ConfigurationVisualComponentVTPanel panel;
        try {
            // The popup is cloned before its component list is taken, so building the panel works
            // on the copy.
            panel = ConfigurationVisualComponentVTPanel.buildComponent(
                    ((ConfigurationVisualComponentVTPopup) this.component.clone()).getComponentsList(), attributes);
        } catch (CloneNotSupportedException exception) {
            CrashReporter.INSTANCE.reportError(exception, ErrorLevel.ERROR);
            panel = ConfigurationVisualComponentVTPanel.buildComponent();
        }

        // The popup passes itself as the parent of the created content presenter.
        this.content = this.activity6.layoutRenderer.createComponentWithTag(session, panel, this.dataSource, this);
        this.dialog = new PopupDialog(this.activity, this.cancelable);

        int code20 = TextHelper.getCode();
        String dim = AttributeResolver.resolve(session,
                this.component.getAttribute(TextHelper.decode(20, 4,
                        (code20 * 5) % code20 != 0 ? ResourceUtils.decode(19, "") : "")), this.dataSource);
        if (!dim.equals("")) {
            // For example, a value of 60 gives a dim amount of 0.6; a result equal to
            // Integer.MIN_VALUE as a float leaves the window's dim unchanged.
            float amount = ScanHelper.parseIntSafe(dim);
            if (amount != -2.1474836E09F) {
                this.dialog.getWindow().setDimAmount(amount / 100.0F);
            }
        }

        // Feature 1 is Window.FEATURE_NO_TITLE; Android requires window features to be requested
        // before setContentView, which is why this runs before the content is set.
        this.dialog.requestWindowFeature(1);
        int code21 = TextHelper.getCode();
        String action = AttributeResolver.resolve(session,
                this.component.getAttribute(TextHelper.decode(115, 4,
                        (code21 * 4) % code21 != 0 ? AppUtils.decodeShort(59, "") : "")), this.dataSource);
        // The listener is cleared and clickability turned off first, so a rebuilt content never
        // keeps an old action. Setting a listener below makes the view clickable again.
        this.content.getView().setOnClickListener(null);
        this.content.getView().setClickable(false);
        if (!action.equals("")) {
            this.content.getView().setOnClickListener(new ComponentClickListener(session, action, null, null));
        }

        if (this.statusBarPadding) {
            int sdk = Build.VERSION.SDK_INT;

            // FLAG_TRANSLUCENT_STATUS
            this.dialog.getWindow().addFlags(67108864);
            // Below API 28 the top of the decor view is padded by the difference between screen
            // and content height, e.g. 1920 - 1860 = 60 pixels. From API 28 on, the window
            // parameters and an insets listener handle it instead.
            if (sdk < 28) {
                int statusHeight = ActivityProvider.screenHeight - ActivityProvider.contentHeight;
                this.dialog.getWindow().getDecorView()
                        .setPadding(this.dialog.getWindow().getDecorView().getPaddingLeft(), statusHeight,
                                this.dialog.getWindow().getDecorView().getPaddingRight(),
                                this.dialog.getWindow().getDecorView().getPaddingBottom());
            } else {
                WindowParamsHelper.apply(this.dialog.getWindow().getAttributes());
                this.dialog.getWindow().getDecorView().setOnApplyWindowInsetsListener(new PopupInsetsListener());
            }
        }

        // The window size is set before the content view is attached, and it is set again on each
        // SHOW.
        updateLayoutSize();
        this.dialog.setContentView(this.content.getView());
    }

    @Override
    public final List<ChildComponent> getChildList() {
        ComponentPresenter current = this.content;
        if (current == null) {
            return new ArrayList<>();
        }
        return ((PresenterView) current).getChildList();
    }

    @Override
    public final View getRootView() {
        ComponentPresenter current = this.content;
        if (current != null) {
            return ((PresenterView) current).getView();
        }
        return null;
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final boolean isRootView() {
        return true;
    }

    /**
     * Sends RELEASE to this popup's behavior before the inherited release, then unregisters from
     * the host's dismiss listeners.
     */
    @Override
    public final void releaseBehavior() {
        Behavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onEvent(ComponentState.RELEASE);
        }

        super.releaseBehavior();
        VTCommonActivity host = this.activity6;
        if (host != null) {
            ArrayList listeners = host.dismissListeners;
            if (listeners != null && !listeners.isEmpty()) {
                // Removal goes through the iterator to avoid a ConcurrentModificationException.
                // Entries are matched by hashCode, so any listener with the same hash code as this
                // popup is removed as well.
                Iterator<DismissListener> iterator = ((ArrayList<DismissListener>) host.dismissListeners).iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().hashCode() == hashCode()) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    @Override
    public final void updateContentDescription() {
        super.updateContentDescription();
        if (this.dismissPending) {
            Behavior behavior = this.behavior;
            if (behavior != null) {
                behavior.onSetup();
            }
        }
    }

    /**
     * Width is a percentage of the screen width, e.g. 80% of 1080 is 864 pixels; height is a
     * percentage of screen height when statusBarPadding is set, else of content height, e.g. 50%
     * of 1920 is 960.
     */
    public final void updateLayoutSize() {
        float widthPercent = parseWidthPercent();
        int width = (int) (ActivityProvider.screenWidth * widthPercent / 100.0F);

        int code1 = ScanHelper.getCodeC();
        ScanHelper.xorWithKey((code1 * 4) % code1 == 0 ? "" : ResourceUtils.decode(97, ""), 42, 2);
        int code2 = ScanHelper.getCodeC();
        ScanHelper.xorWithKey((code2 * 5) % code2 != 0 ? ScanHelper.shiftString(114, "") : "", 20, 1);
        int code3 = ScanHelper.getCodeC();
        ScanHelper.xorWithKey((code3 * 3) % code3 == 0 ? "" : StringCodec.decode(93, ""), 91, 2);
        int code4 = ScanHelper.getCodeC();
        ScanHelper.xorWithKey((code4 * 5) % code4 != 0 ? AppUtils.decode(81, 10, "") : "", 108, 5);

        parseHeightPercent();
        float heightPercent = parseHeightPercent();
        // -2 is WRAP_CONTENT when no height percent is set
        int height = heightPercent == -1.0F ? -2 : (int) ((this.statusBarPadding
                ? ActivityProvider.screenHeight
                : ActivityProvider.contentHeight) * heightPercent / 100.0F);

        Dialog current = this.dialog;
        // Before a dialog exists the computed size is discarded; initialize and SHOW call this
        // again once it is created.
        if (current != null) {
            current.getWindow().setLayout(width, height);
        }
    }

    /**
     * Any failure in reading or parsing the attribute, a missing attribute included, gives 100, so
     * the dialog fills the full screen width.
     */
    public final int parseWidthPercent() {
        int percent;
        try {
            ConfigurationVisualComponent component = this.component;
            int code = ScanHelper.getCodeC();
            percent = Integer.parseInt(component.getAttribute(ScanHelper.xorWithKey((code * 5) % code == 0 ?
                    "" :
                    StringCodec.decode(22, ""), 55, 4)).replace("", ""));
        } catch (Exception exception) {
            int code1 = ScanHelper.getCodeC();
            ScanHelper.xorWithKey(
                    (code1 * 4) % code1 == 0 ?
                            "" :
                            TextHelper.decode(76, 37, ""), 91, 3);

            int code2 = ScanHelper.getCodeC();
            ScanHelper.xorWithKey(
                    (code2 * 2) % code2 == 0 ?
                            "" :
                            com.google.android.gms.internal.measurement.c1.v(81, 70, ""), 92, 5);
            percent = 100;
        }

        return percent;
    }

    /**
     * A matched suffix is removed before parsing. Any failure returns -1, which updateLayoutSize
     * turns into wrap-content, and a configured value of -1 has the same effect.
     */
    public final int parseHeightPercent() {
        try {
            ConfigurationVisualComponent component = this.component;
            int code = AppUtils.getCode();
            String value = component.getAttribute(AppUtils.decode(4, 92, (code * 4) % code == 0 ?
                    "" : AppUtils.decodeShort(105, ""))).replace("", "");
            int code2 = AppUtils.getCode();
            return Integer.parseInt(value.replace(AppUtils.decode(4, 93,
                    (code2 * 4) % code2 != 0 ? StringHelper.decode(89, 18, "") : ""), ""));
        } catch (Exception exception) {
            return -1;
        }
    }

    /**
     * Binds the configuration, then shares the dialog and content of any popup registered under
     * the same resolved key, and finally registers this popup under that key in place of the old
     * one.
     */
    public final void attachPopup(ConfigurationVisualComponentVTPopup popup) {
        init(popup);

        int code1 = AppUtils.getCode();
        AppUtils.decode(6, 80, (code1 * 4) % code1 != 0 ? ScanHelper.xorWithKey("", 35, 89) :
                "");

        int code2 = AppUtils.getCode();
        AppUtils.decode(1, 34, (code2 * 2) % code2 == 0 ? "" :
                ScanHelper.xorWithKey("", 100, 89));

        ConfigurationVisualComponent component = this.component;
        int code3 = AppUtils.getCode();
        component.getAttribute(AppUtils.decode(2, 54, (code3 * 3) % code3 == 0 ? "" :
                com.google.android.gms.internal.measurement.c1.v(102, 125, "")));

        InterfaceSession scope = this.scope;
        ConfigurationVisualComponent current = this.component;
        int code4 = AppUtils.getCode();
        String key = AttributeResolver.resolve(scope,
                current.getAttribute(AppUtils.decode(5, 46, (code4 * 5) % code4 == 0 ? "" :
                        com.google.android.gms.internal.measurement.c1.v(101, 30, ""))), this.dataSource);

        int code5 = AppUtils.getCode();
        AppUtils.decode(5, 89, (code5 * 4) % code5 != 0 ? ScanHelper.xorWithKey("", 106, 57) :
                "");

        int code6 = AppUtils.getCode();
        AppUtils.decode(5, 39, (code6 * 2) % code6 != 0 ? StringCodec.decode(14, "") :
                "");

        ActiveScreenRegistry registry = ActiveScreenRegistry.INSTANCE;
        PopupComponent existing = registry.get(key);

        int code7 = AppUtils.getCode();
        AppUtils.decode(3, 32, (code7 * 5) % code7 == 0 ? "" :
                ActionUtils.xorStringShifted(126, 75, ""));

        int code8 = AppUtils.getCode();
        AppUtils.decode(4, 67, (code8 * 4) % code8 != 0 ?
                StringHelper.decode(36, 76, "") :
                "");

        // Reuse the dialog of a popup already registered under the same key
        if (existing != null) {
            int code9 = AppUtils.getCode();
            AppUtils.decode(1, 49, (code9 * 2) % code9 == 0 ? "" :
                    StringHelper.decode(94, 94, ""));

            int code10 = AppUtils.getCode();
            AppUtils.decode(2, 84, (code10 * 5) % code10 == 0 ?
                    "" :
                    StringHelper.decode(90, 16, ""));

            PopupDialog existingDialog = existing.dialog;
            if (existingDialog != null) {
                int code11 = AppUtils.getCode();
                AppUtils.decode(4, 123, (code11 * 4) % code11 != 0 ? StringCodec.decode(12, "") :
                        "");
                int code12 = AppUtils.getCode();
                AppUtils.decode(4, 56, (code12 * 2) % code12 == 0 ? "" :
                        ScanHelper.shiftString(90, ""));

                // The dialog is shared first, but if the earlier popup has no content, initialize
                // builds content and also replaces this shared dialog with a new one.
                this.dialog = existingDialog;
                ComponentPresenter existingContent = existing.content;
                this.content = existingContent;
                if (existingContent == null) {
                    initialize(this.scope);
                } else {
                    // Existing content is reused as is and only registered again for this
                    // instance.
                    existingContent.registerInstance();
                }
            }
        }

        // Reached when no popup held the key or the one found had no dialog, so this popup always
        // leaves with a dialog.
        if (this.dialog == null) {
            int code9 = AppUtils.getCode();
            AppUtils.decode(5, 94, (code9 * 5) % code9 == 0 ? "" :
                    com.google.android.gms.internal.measurement.c1.v(111, 7, ""));

            int code10 = AppUtils.getCode();
            AppUtils.decode(3, 79, (code10 * 2) % code10 != 0 ? ScanHelper.shiftString(93, "") :
                    "");
            this.dialog = new PopupDialog(this.activity, this.cancelable);
        }

        // Unlike the SHOW path, this overwrites any earlier entry, so the most recently attached
        // popup wins the key.
        registry.entries.put(key, this);
    }

    @Override
    public final void setBehavior(Behavior behavior) {
        super.setBehavior(new ScreenActionHandler(new SettingsState(this)));
    }

    // True for a popup that only an action of its own closes, not the back key
    public boolean modal;

    /** Closes the popup with a result: the popup's session keeps the result, and the dialog goes. */
    public final void dismissWithResult(String result) {
        // The result is stored even when there is no dialog to close, and dismiss is only called
        // on a dialog that is currently showing.
        InterfaceSession session = getScope();
        if (session != null) {
            session.setResult(result);
        }
        Dialog current = this.dialog;
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
    }

    @Override
    public final void onDismiss() {
        Dialog current = this.dialog;
        if (current != null && current.isShowing()) {
            this.dialog.dismiss();
        }

        this.dialog = null;
        this.content = null;
    }
}
