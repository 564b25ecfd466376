/*
 * Settings component that binds a CheckboxWidget to configuration. refresh reads the indicator,
 * background and border styling, plus three callback and table keys, from attributes. handleValue
 * lets outside commands check, uncheck or toggle the box. When the checked state changes,
 * onCheckedChanged dispatches the callback stored for that state through AppController, and
 * onConfigured writes the updated selection list and its size into ConfigRunner tables. Each
 * method that touches this.view casts it to CheckboxWidget, so the view must be the one built by
 * createView.
 */
package app.checkbox;

import android.content.Context;
import android.view.View;

import app.accessibility2.Behavior;
import app.accessibility2.TextAccessibility;
import actions.ActionUtils;
import analytics.AppUtils;
import app.bridge4.ListenerRegistry;
import app.component.BaseVisualComponent;
import app.component.ComponentInputImpl;
import app.component.ComponentWidget;
import app.config.ConfigRunner;
import app.config2.AppController;
import app.config2.ComponentView;
import app.format.ResourceUtils;
import lists.ListJoiner;
import model.StringTable;
import app.util.ScanHelper;
import app.session.InterfaceSession;
import app.ui.settings.SettingsState;
import strings.StringHelper;
import text.TextHelper;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.List;

import net.dorlevan.VTCommonActivity;

public final class CheckboxPreference extends BaseVisualComponent {
    public final TextHelper textHelper;
    /**
     * Table key that receives the entry count in onConfigured; when it is null that write is
     * skipped.
     */
    public String countKey;
    /**
     * Callback names dispatched on check and on uncheck; a null or empty name means no callback.
     */
    public String checkedValue;
    public String uncheckedValue;
    /**
     * Background color, reused by initBorder as the border fallback; it is null until
     * initBackgroundColor runs.
     */
    public Integer defaultColor;

    public CheckboxPreference(VTCommonActivity activity) {
        super(activity);
        this.countKey = null;
        this.checkedValue = null;
        this.uncheckedValue = null;
        this.textHelper = new TextHelper();
    }

    @Override
    public final void refresh() {
        // Order matters: initBorder unboxes defaultColor, which initBackgroundColor sets, so
        // running initBorder first would throw a NullPointerException.
        this.initIndicatorColor();
        this.initBackgroundColor();
        this.initBorder();
        int counter = AppUtils.counter();
        this.checkedValue = this.resolveAttribute(AppUtils.decodeString(3, 31, counter * 5 % counter != 0 ? StringHelper.transform(64, 41, "") : ""));
        int tableSeed = StringTable.seed();
        this.uncheckedValue = this.resolveAttribute(StringTable.decode(4, tableSeed * 5 % tableSeed != 0 ? ActionUtils.shift(55, 113, "") : ""));
        int code = ScanHelper.getCode();
        this.countKey = this.resolveAttribute(ScanHelper.xorWithKey(code * 5 % code == 0 ? "" : c1.v(80, 110, ""), 19, 5));
    }

    @Override
    public final View getView() {
        // Returns the glyph rather than the widget, so callers receive the drawn square as this
        // component's view.
        return ((CheckboxWidget) this.view).getCheckboxView();
    }

    /** Runs the callback configured for the new checked state. */
    @Override
    public final void onCheckedChanged(boolean checked) {
        // The text is updated first, whether or not a callback follows.
        updateText();
        String value = "";
        AppController appController = null;
        if(checked) {
            // An empty callback name is treated like null, and nothing is dispatched.
            if (this.checkedValue == null || this.checkedValue.equals(value)) {
            } else {
                appController = AppController.getInstance();
                appController.dispatchCallback(this.checkedValue, this.scope);
            }
        } else {
            if (this.uncheckedValue != null && !this.uncheckedValue.equals(value)) {
                if (this.uncheckedValue == null || this.uncheckedValue.equals(value)) {
                } else {
                    appController = AppController.getInstance();
                    appController.dispatchCallback(this.uncheckedValue, this.scope);
                }
            }
        }
    }

    /** Updates the bound table entry with the checked state and stores the entry count. */
    @Override
    public final void onConfigured() {
        // Without a bound table name this method does nothing.
        if (this.fontColorName != null) {
            String entry = ConfigRunner.getInstance().getEntryValueFor(this.fontColorName, this.scope);
            // A missing entry becomes an empty string before it is merged.
            if(entry == null) {entry = "";}
            String tooltip = this.tooltip;
            boolean result = ((CheckboxWidget) this.view).checked;
            // The merged list comes from the current entry, the tooltip string and the current
            // checked state; its size is the count written below.
            List<String> entries = ListJoiner.updateSelection(entry, tooltip, result);
            ConfigRunner.getInstance().sendToTable(this.fontColorName, ListJoiner.join(entries), this.scope);
            int count = entries.size();
            if (this.countKey != null) {
                String countKey = this.countKey;
                ConfigRunner runner = ConfigRunner.getInstance();
                InterfaceSession session = this.scope;
                String value = String.valueOf(count);

                // The count is written after the list, for example "3" when the joined list holds
                // three items.
                runner.sendToTable(countKey, value, session);
            }

            return;
        }
    }

    @Override
    public final ComponentWidget createView(Context context) {
        return new CheckboxWidget(context);
    }

    @Override
    public final ArrayList getSubComponents() {
        // The label is the only sub-component returned.
        ArrayList ai = new ArrayList();
        ai.add(((CheckboxWidget) this.view).getTextView());
        return ai;
    }

    public final void initBackgroundColor() {
        int seed = AppUtils.seed();
        String colorName = AppUtils.decodeText(5, seed * 2 % seed == 0 ? "" : StringHelper.transform(7, 19, ""));
        int nextSeed = AppUtils.seed();
        // The resolved color is applied to the glyph and also kept in defaultColor for initBorder.
        this.defaultColor = getColorOrDefault(colorName, AppUtils.decodeText(4, nextSeed * 4 % nextSeed == 0 ? "" : ScanHelper.xorWithKey("", 16, 70)));
        ((CheckboxWidget) this.view).glyphView.setBackgroundCheckColor(this.defaultColor);
    }

    public final void initIndicatorColor() {
        CheckboxWidget widget = (CheckboxWidget) this.view;
        int code = c1.u();
        String colorName = c1.v(117, 5, code * 2 % code != 0 ? TextHelper.convert(40, 65, "") : "");
        int nextCode = c1.u();
        widget.setIndicatorColor(this.getColorOrDefault(colorName, c1.v(19, 2, nextCode * 3 % nextCode == 0 ? "" : AppUtils.decodeString(64, 20, ""))));
    }

    public final void initBorder() {
        CheckboxWidget widget = (CheckboxWidget) this.view;
        int code = c1.u();
        String borderColorName = c1.v(126, 5, code * 4 % code == 0 ? "" : ScanHelper.xorWithKey("", 30, 125));
        // This unboxing throws if initBackgroundColor has not run yet.
        int fallbackColor = this.defaultColor;
        Integer borderColor = getColorAttribute(borderColorName);
        // With no border color attribute, the border takes the background color.
        widget.setCheckBoxBorderColor(borderColor == null ? fallbackColor : borderColor);
        int seed = AppUtils.seed();
        String borderWidthName = AppUtils.decodeText(4, seed * 2 % seed == 0 ? "" : ScanHelper.xorWithKey("", 42, 97));
        float indicatorWidth = (float)(widget.getIndicatorWidth());
        // The default border width is 6% of the indicator width: a font size of 20 gives a
        // 24-pixel indicator and a 1.44-pixel border.
        float value = (indicatorWidth * 0.06f);
        Float data = getFloatAttribute(borderWidthName);
        if(data == null) {data = Float.valueOf(value);}
        // The glyph uses this width only at its next layout, when it sets the stroke width and the
        // inset.
        widget.setCheckboxBorder(data.floatValue());
    }

    /** Applies a check, uncheck or toggle command; returns false for any other value. */
    @Override
    public final boolean handleValue(String value) {
        int code = c1.u();
        // Commands are compared case-insensitively in a fixed order: check, then uncheck, then
        // toggle. The first match wins.
        if(value.equalsIgnoreCase(c1.v(23, 2, code * 2 % code != 0 ? ResourceUtils.resolve(32, "") : ""))) {
            ((CheckboxWidget) this.view).setChecked(true);

            return true;
        }
        int nextCode = c1.u();
        if(value.equalsIgnoreCase(c1.v(61, 3, nextCode * 4 % nextCode == 0 ? "" : AppUtils.decodeString(8, 56, "")))) {
            ((CheckboxWidget) this.view).setChecked(false);

            return true;
        }
        int lastCode = c1.u();
        if(value.equalsIgnoreCase(c1.v(41, 3, lastCode * 3 % lastCode == 0 ? "" : AppUtils.decodeString(43, 75, "")))) {
            ((CheckboxWidget) this.view).toggle();

            return true;
        }
        // An unrecognized value leaves the checkbox unchanged.
        return false;
    }

    @Override
    public final void setupListeners() {
        int code = c1.u();
        String positionName = c1.v(47, 4, code * 4 % code == 0 ? "" : StringHelper.transform(4, 78, ""));
        int nextCode = c1.u();
        // The resolved position string is passed to the widget unchanged.
        String position = getAttributeOrDefault(positionName, c1.v(44, 2, nextCode * 4 % nextCode != 0 ? ResourceUtils.resolve(66, "") : ""));
        ((CheckboxWidget) this.view).setIndicatorPosition(position);
    }

    @Override
    public final void setBehavior(Behavior access) {
        // The passed behavior is ignored; a text accessibility wrapper around this component's
        // settings state is installed instead.
        super.setBehavior(new TextAccessibility(new SettingsState(this)));
    }

    @Override
    public final void registerInstance() {
        super.registerInstance();
        ComponentWidget view = this.view;
        // With no view there is nothing to register, so only the base registration runs.
        if(view == null) {
            return;
        }
        int seed = AppUtils.seed();
        // Registers this component's view with ListenerRegistry under a resolved key, together
        // with its scope and component input.
        ListenerRegistry.INSTANCE.register(AppUtils.decodeText(2, seed * 5 % seed != 0 ? AppUtils.decodeText(20, "") : ""), new ComponentView(this.scope, new ComponentInputImpl(this.component), view, 8));
    }

    public final String getCountKey() {
        return this.countKey;
    }
}
