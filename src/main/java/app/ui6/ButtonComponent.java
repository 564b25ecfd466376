/*
 * Presents a component as an IconLabel. initialize builds the label, styles it from the
 * component's attributes and installs its click handling. canHandle reacts to state strings by
 * restyling, refreshing visibility, or clicking, enabling, disabling or toggling the label. Most
 * attribute values are passed through AttributeResolver with the session scope and data source
 * before use. When a click attribute is present, a navigation target may be recorded on the
 * activity and a ComponentClickListener is built from several attributes plus the layout
 * renderer's cached values. The enabled flag is kept in a Bundle across saveState and restoreState
 * unless an attribute governs it.
 */
package app.ui6;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import net.dorlevan.VTCommonActivity;

import app.accessibility2.Behavior;
import app.accessibility2.LabelAccessibility;
import app.bridge4.LayoutRenderer;
import app.checks.TextChecks;
import app.codec.CharCodec;
import app.config2.AppController;
import app.expression.ExpressionParser;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import app.keys.KeyDecoder;
import app.model8.TextHelper;
import app.session.InterfaceSession;
import app.shift.ShiftCipher;
import app.holders.ComponentBehaviorHolder;
import app.strings.StringHelper;
import app.table.TableCipher;
import app.ui.settings.SettingsState;
import app.ui5.IconLabel;
import app.util2.TextStyles;

public final class ButtonComponent extends ComponentPresenter {
    /**
     * The same bridge object is also stored in the inherited activity field; this typed copy lets
     * setClickHandler reach its layoutRenderer.
     */
    public final VTCommonActivity activity4;
    /**
     * Stays null until initialize runs, and most methods here dereference it, so initialize must
     * come first.
     */
    public IconLabel button;

    public ButtonComponent(VTCommonActivity bridge) {
        this.activity4 = bridge;
        this.activity = bridge;
    }

    @Override // app.ui6.ComponentPresenter
    public final boolean canHandle(String str) {
        // applyState runs for every string before any branch is chosen, so the inherited state is
        // updated even when the method returns false.
        applyState(str);
        // The branches are tried in order and the first match wins, so an animating or interactive
        // component never reaches the click, enable, disable or toggle handling.
        if (isAnimating()) {
            applyStyle();
            // On Android, setting a non-null click listener makes a view clickable again, so the
            // listener is cleared and clickability dropped before rebinding; a label without a
            // click attribute then keeps no stale listener.
            this.button.setOnClickListener(null);
            this.button.setClickable(false);
            bindClickAction();
            // needsRefresh is an inherited flag; when it is set, the restyled label is remeasured
            // and redrawn at once.
            if (this.needsRefresh) {
                this.button.requestLayout();
                this.button.invalidate();
            }
            return true;
        }
        if (isInteractive()) {
            refreshVisibility();
            return true;
        }
        if (ComponentState.parse(str) == ComponentState.CLICK) {
            this.button.performClick();
            return true;
        }
        if (ComponentState.parse(str) == ComponentState.ENABLE) {
            this.button.setEnabled(true);
            return true;
        }
        if (ComponentState.parse(str) == ComponentState.DISABLE) {
            this.button.setEnabled(false);
            return true;
        }
        if (ComponentState.parse(str) == ComponentState.TOGGLE) {
            this.button.setEnabled(!this.button.isEnabled());
            return true;
        }
        // A string that parses to none of the handled states reports false, telling the caller it
        // was not consumed.
        if (ComponentState.parse(str) != ComponentState.ON_CALL) {
            return false;
        }
        applyOnCallEffect();
        return true;
    }

    @Override // app.ui6.ComponentPresenter
    public final void initialize(InterfaceSession scope) {
        super.initialize(scope);
        // A fresh label is built on each call and must exist before applyStyle and bindClickAction
        // touch it.
        this.button = new IconLabel(this);
        applyStyle();
        this.button.setOnClickListener(null);
        this.button.setClickable(false);
        bindClickAction();
    }

    /**
     * The parameter is the raw click attribute from bindClickAction, resolved here as the target
     * only after the condition attribute is non-empty and evaluates true; otherwise nothing is
     * written.
     */
    public final void storeNavigationTarget(String sessionId) {
        // Attribute keys are decoded at runtime.
        int seed = TextHelper.seed();
        String conditionAttribute = this.component.getAttribute(TextHelper.decode(50, 4,
                seed * 5 % seed != 0 ? KeyDecoder.decode(47, "") : ""));
        if (conditionAttribute != null && !conditionAttribute.isEmpty()) {
            String resolvedCondition = AttributeResolver.resolve(this.scope, conditionAttribute, this.dataSource);
            if (ExpressionParser.evaluateCondition(resolvedCondition)) {
                String navigateTarget = AttributeResolver.resolve(this.scope, sessionId, this.dataSource);
                VTCommonActivity core = (VTCommonActivity) AppController.getInstance().getActivity();
                InterfaceSession interfaceSession = this.scope;
                String currentTabType = this.tag;
                // Scope, target and tab tag are written together onto the controller's current
                // activity, which may differ from activity4.
                core.navigationScope = interfaceSession;
                core.navigationTarget = navigateTarget;
                core.navigationTabType = currentTabType;
                // Once the controller reports ready, the button is hidden with GONE, which also
                // removes its layout space.
                if (AppController.getInstance().ready) {
                    this.button.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void bindClickAction() {
        int seed = TextHelper.seed();
        String v = this.component.getAttribute(TextHelper.decode(107, 2,
                seed * 3 % seed == 0 ? "" : ResourceUtils.decode(99, "")));
        // Without a click attribute, any icon image is cleared and no listener is installed.
        if (v == null || v.isEmpty()) {
            // Because button is declared as IconLabel, this test only fails when button is null.
            if (this.button instanceof IconLabel) {
                this.button.setImageDrawable(null);
            }
        } else {
            this.button.setOnclickAvailable(true);
            // The navigation target is stored before the listener is built, so both use the same
            // click attribute value.
            storeNavigationTarget(v);
            setClickHandler(v);
        }
    }

    public final void setClickHandler(String sessionId) {
        ComponentBehaviorHolder snapshot = new ComponentBehaviorHolder(this);
        int seed = KeyDecoder.seed();
        String firstResolved = resolveAttribute(KeyDecoder.decode(2,
                seed * 4 % seed != 0 ? CharCodec.decodeShort(64, "") : ""));
        int seed2 = KeyDecoder.seed();
        String secondResolved = resolveAttribute(KeyDecoder.decode(4,
                seed2 * 2 % seed2 == 0 ? "" : KeyDecoder.decodeAlt("", 118, 35)));
        int seed3 = KeyDecoder.seed();
        String v = this.component.getAttribute(KeyDecoder.decode(4,
                seed3 * 5 % seed3 != 0 ? ResourceUtils.decode(42, "") : ""));
        int seed4 = KeyDecoder.seed();
        String thirdResolved = resolveAttribute(KeyDecoder.decode(5,
                seed4 * 5 % seed4 != 0 ? ShiftCipher.decode(43, 89, "") : ""));
        int seed5 = KeyDecoder.seed();
        String decodedKey = KeyDecoder.decode(1,
                seed5 * 2 % seed5 == 0 ? ""
                : com.google.android.gms.internal.measurement.c1.v(70, 23, ""));
        LayoutRenderer responseParser = this.activity4.layoutRenderer;
        String lastLayoutKey = responseParser.lastLayoutKey;
        // The null values here are replaced with "" so the listener receives empty strings rather
        // than null for the layout key, tag and tab name.
        if (lastLayoutKey == null) {
            lastLayoutKey = "";
        }
        String sessionId2 = this.tag;
        if (sessionId2 == null) {
            sessionId2 = "";
        }
        HashMap map = responseParser.cachedValues;
        // The tab name is looked up by tag; for example, a null tag becomes "" and the lookup uses
        // map.get(""), while a missing map or key also yields "".
        String tabName = map == null ? "" : (String) map.get(sessionId2);
        if (tabName == null) {
            tabName = "";
        }
        ComponentClickListener clickListener = new ComponentClickListener(this.scope, sessionId, firstResolved,
                this.cacheKey, lastLayoutKey, sessionId2, tabName, secondResolved, v, thirdResolved, decodedKey);
        // The behaviour holder built at the start is attached before the listener is installed on
        // the button.
        clickListener.setBehaviorHolder(snapshot);
        this.button.setOnClickListener(clickListener);
    }

    public final void applyFontColor(IconLabel imageButton) {
        int seed = KeyDecoder.seed();
        String v = this.component.getAttribute(KeyDecoder.decode(3,
                seed * 5 % seed != 0 ? KeyDecoder.decodeAlt("", 105, 69) : ""));
        String resolvedValue = AttributeResolver.resolve(this.scope, v, this.dataSource);
        Integer colorInt = model.TextHelper.parseColor(resolvedValue);
        // An unparseable colour falls back to -16777216, the ARGB int for opaque black.
        imageButton.setFontColor(colorInt == null ? -16777216 : colorInt.intValue());
    }

    public final void applyFont(IconLabel imageButton) {
        int seed = CharCodec.seed();
        String fontKey = AttributeResolver.resolve(this.scope, this.component.getAttribute(CharCodec.decode(4, 88,
                seed * 3 % seed != 0 ? KeyDecoder.decodeAlt("", 33, 118) : "")), this.dataSource);
        int seed2 = CharCodec.seed();
        String fontValue = AttributeResolver.resolve(this.scope, this.component.getAttribute(CharCodec.decode(5, 121,
                seed2 * 3 % seed2 == 0 ? "" : CharCodec.decodeShort(10, ""))), this.dataSource);
        int seed3 = CharCodec.seed();
        String fontWeightValue = AttributeResolver.resolve(this.scope, this.component.getAttribute(CharCodec.decode(4, 29,
                seed3 * 3 % seed3 == 0 ? "" : ResourceUtils.decode(88, ""))), this.dataSource);
        // All three resolved values feed the typeface, while bold is read only from the weight
        // value and italic only from the second value.
        Typeface typeface = TextStyles.resolveTypeface(fontKey, fontValue, fontWeightValue);
        boolean isBold = TextStyles.isBold(fontWeightValue);
        boolean isItalic = TextStyles.isItalic(fontValue);
        boolean z = false;
        // fileFound is true only when the first value is non-empty and findFontFile returns
        // non-null for it.
        if (fontKey != null && !fontKey.equals("") && TextStyles.findFontFile(fontKey) != null) {
            z = true;
        }
        // These fields are assigned directly rather than through setters, so applyTextStyle is
        // what makes the label redraw with them.
        imageButton.typeface = typeface;
        imageButton.bold = isBold;
        imageButton.italic = isItalic;
        imageButton.fileFound = z;
    }

    /** The text, its colour and its font were set on the label: it is measured and drawn anew with them. */
    public final void applyTextStyle() {
        this.button.requestLayout();
        this.button.invalidate();
    }

    public final void applyIconColor(IconLabel imageButton) {
        int seed = KeyDecoder.seedAlt();
        String v = this.component.getAttribute(KeyDecoder.decodeAlt(seed * 4 % seed == 0 ? ""
                : ResourceUtils.decode(112, ""), 78, 4));
        // When the attribute is absent, the icon colour is left unchanged instead of falling back
        // to black as applyFontColor does.
        if (!TextChecks.isNullOrEmpty(v)) {
            String resolvedValue = AttributeResolver.resolve(this.scope, v, this.dataSource);
            Integer colorInt = model.TextHelper.parseColor(resolvedValue);
            imageButton.setIconColor(colorInt == null ? -16777216 : colorInt.intValue());
        }
    }

    public final void applyStyle() {
        IconLabel imageButton = this.button;
        // As in bindClickAction, this only returns early when button is null.
        if (!(imageButton instanceof IconLabel)) {
            return;
        }
        int seed = KeyDecoder.seedAlt();
        String v = this.component.getAttribute(KeyDecoder.decodeAlt(seed * 4 % seed == 0 ? ""
                : ShiftCipher.decode(4, 52, ""), 112, 1));
        if (!TextChecks.isNullOrEmpty(v)) {
            String drawableValue = AttributeResolver.resolve(this.scope, v, this.dataSource);
            imageButton.setComponentBackgroundDrawable(drawableValue);
        }
        // The inherited steps run after the component background is set and before the text, icon
        // name and icon colour.
        applyWidth();
        applyHeight();
        applyGravity();
        applyTransform();
        applyVisibility();
        applyEnabled();
        applyPadding();
        applyBackground();
        applyBorders();
        refreshStyle();
        applyTextAndSize(imageButton);
        int seed2 = ResourceUtils.seed();
        String v2 = this.component.getAttribute(ResourceUtils.decode(3,
                seed2 * 3 % seed2 == 0 ? "" : ResourceUtils.decode(36, "")));
        if (!TextChecks.isNullOrEmpty(v2)) {
            // The icon name is used as read, without passing through AttributeResolver.
            imageButton.setIconName(v2);
        }
        applyIconColor(imageButton);
        // The View's own background drawable is cleared after every earlier step has run.
        imageButton.setBackgroundDrawable(null);
    }

    public final void applyTextAndSize(IconLabel imageButton) {
        int seed = ShiftCipher.seed();
        String sessionId = this.component.getAttribute(ShiftCipher.decode(2, 73,
                seed * 3 % seed != 0 ? TableCipher.decode(101, "") : ""));
        String tabName = AttributeResolver.resolve(this.scope, sessionId, this.dataSource);
        // Font colour, font and the redraw are applied only when there is resolved text.
        if (!TextChecks.isNullOrEmpty(tabName)) {
            imageButton.setText(tabName);
            applyFontColor(imageButton);
            applyFont(imageButton);
            applyTextStyle();
        }
        int seed2 = StringHelper.seed();
        String tabType = AttributeResolver.resolve(this.scope, this.component.getAttribute(StringHelper.decode(5, 74,
                seed2 * 5 % seed2 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(9, 95, ""))),
                this.dataSource);
        float fontSize = ResourceUtils.parseDimension(this.activity, tabType, false);
        // A missing, zero or negative size falls back to 16.
        if (fontSize <= 0.0f) {
            fontSize = 16.0f;
        }
        // Adding 0.5 before truncating rounds to the nearest int, for example 14.6 becomes 15 and
        // 14.4 becomes 14.
        imageButton.setFontSize((int) (fontSize + 0.5f));
    }

    @Override // app.ui6.ComponentPresenter
    public final void restoreState(Bundle bundle) {
        int seed = CharCodec.seed();
        String visible = this.component.getAttribute(CharCodec.decode(4, 103,
                seed * 2 % seed != 0 ? KeyDecoder.decode(78, "") : ""));
        // When the attribute is present, the enabled state is recomputed from attributes and the
        // saved value is ignored.
        if (visible != null && visible.length() > 0) {
            applyEnabled();
        } else {
            int seed2 = CharCodec.seed();
            // A missing key in the bundle defaults to enabled.
            this.button.setEnabled(bundle.getBoolean(CharCodec.decode(2, 43,
                    seed2 * 2 % seed2 != 0
                    ? com.google.android.gms.internal.measurement.c1.v(32, 59, "") : ""), true));
        }
    }

    @Override // app.ui6.ComponentPresenter
    public final void saveState(Bundle bundle) {
        int seed = com.google.android.gms.internal.measurement.c1.u();
        // The enabled flag stored here is what restoreState reads back when no attribute governs
        // it.
        bundle.putBoolean(com.google.android.gms.internal.measurement.c1.v(72, 4,
                seed * 5 % seed != 0 ? TableCipher.decode(64, "") : ""), this.button.isEnabled());
    }

    @Override // app.ui6.ComponentPresenter
    public final void setBehavior(Behavior accessibility) {
        // The argument is ignored; a new LabelAccessibility wrapping SettingsState for this
        // presenter is always passed up instead.
        super.setBehavior(
            new LabelAccessibility(new SettingsState(this)));
    }

    @Override // app.ui6.ComponentPresenter
    public final View getView() {
        // Returns null before initialize has run.
        return this.button;
    }
}
