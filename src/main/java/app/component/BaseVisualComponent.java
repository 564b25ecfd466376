/*
 * Base presenter for one checkable text widget of type V, which the subclass creates in the
 * constructor. initialize and canHandle run the same sequence. applyAttributes pushes size,
 * layout, style and text settings onto the view and caches the placeholder, hint, font colour name
 * and alignment. Next comes the subclass's refresh, then applyInitialChecked, which sets the
 * checked state and finally calls onConfigured. canHandle applies the incoming state first, then
 * reruns that sequence, refreshes visibility, or routes the value to handleValue or the on-call
 * effect.
 */
package app.component;

import android.content.Context;
import android.view.View;

import actions.AppUtils;

import com.google.android.gms.internal.measurement.c1;

import app.util2.TextStyles;

import app.format.AttributeResolver;
import app.format.ResourceUtils;

import net.dorlevan.VTCommonActivity;

import app.session.InterfaceSession;

import strings.StringCodec;

import text.TextDecoder;

import app.ui6.ComponentPresenter;
import app.ui6.ComponentState;

import app.util.ScanHelper;

public abstract class BaseVisualComponent<V extends ComponentWidget> extends ComponentPresenter implements ComponentWidget.CheckedChangeListener {
    /**
     * Created once in the constructor and reused for every later attribute pass.
     */
    public final V view;

    public Float fontSize;

    public String placeholder = null;

    public String tooltip = null;

    public String fontColorName = null;
    public String alignment = null;


    public BaseVisualComponent(VTCommonActivity activity) {
        this.activity = activity;
        // createView runs during this constructor, before any subclass field initializers, so
        // overrides must not rely on the subclass's own fields.
        this.view = createView(activity);
        // The listener is registered here and registered again at the end of each applyAttributes
        // pass.
        view.setOnCheckedChangeListener(this);
    }

    public abstract V createView(Context context);

    @Override
    public final void initialize(InterfaceSession dataSource) {
        super.initialize(dataSource);
        // Order matters: refresh sees the attributes just applied, and onConfigured runs only
        // after the checked state is on the view.
        applyAttributes();
        refresh();
        applyInitialChecked();
    }

    public void applyInitialChecked() {
        int seed = TextDecoder.getSeed();
        // The initial checked state comes from a boolean attribute and is set before onConfigured
        // is called.
        boolean isChecked = getBooleanAttribute(TextDecoder.getText(61, 2,
                seed * 3 % seed == 0 ? "" : ScanHelper.xorTransform(106, "")));
        view.setInitialChecked(isChecked);
        onConfigured();
    }

    public abstract void onConfigured();

    public abstract void refresh();

    public abstract void onCheckedChanged(boolean checked);

    public abstract boolean handleValue(String value);

    @Override
    public final boolean canHandle(String value) {
        // The state is applied first in every case. The method returns true except when a value
        // reaches handleValue, whose result is returned instead.
        applyState(value);
        if (isAnimating()) {
            applyAttributes();
            refresh();
            applyInitialChecked();
            // A layout pass and redraw are requested only when needsRefresh is set; otherwise the
            // new attributes take effect without one.
            if (needsRefresh) {
                view.requestLayout();
                view.invalidate();
            }
        } else if (isInteractive()) {
            refreshVisibility();
        } else {
            ComponentState action = ComponentState.Companion.parse(value);
            // Values that parse to anything but ON_CALL go to the subclass, while ON_CALL triggers
            // applyOnCallEffect and returns true.
            if (action != ComponentState.ON_CALL) return handleValue(value);
            applyOnCallEffect();
        }
        return true;
    }

    /**
     * Geometry, gravity, transform, visibility, enabled state and padding are applied before text
     * style, alignment and listeners.
     */
    public final void applyAttributes() {
        applyWidth();
        applyHeight();
        applyGravity();
        applyTransform();
        applyVisibility();
        applyEnabled();
        applyPadding();

        int seed = TextDecoder.getSeed();
        placeholder = resolveAttribute(
                TextDecoder.getText(111, 1,
                        seed * 3 % seed != 0 ? ScanHelper.xorTransform(80, "") : ""));

        applyStyle();
        applyInnerAlignment();

        setupListeners();

        int seed1 = TextDecoder.getSeed();
        tooltip = resolveAttribute(
                TextDecoder.getText(62, 5,
                        seed1 * 5 % seed1 != 0 ? c1.v(103, 86, "") : ""));

        int seed2 = ScanHelper.getSeed();
        fontColorName = resolveAttribute(
                ScanHelper.xorTransform(1,
                        seed2 * 3 % seed2 == 0 ? "" : TextDecoder.getText(80, 27, "")));

        int seed3 = TextDecoder.getSeed();
        alignment = resolveAttribute(
                TextDecoder.getText(82, 4,
                        seed3 * 5 % seed3 == 0 ? "" : TextDecoder.getText(82, 27, "")));

        // Re-registering after setupListeners keeps this component as the checked-change listener
        // even if a subclass installed another one there.
        view.setOnCheckedChangeListener(this);
    }

    public abstract void setupListeners();

    public final void applyStyle() {
        applyTextSettings();
        applyFontSize();
        applyColors();

        int seed = ResourceUtils.getSeed();
        String fontColor = AttributeResolver.resolve(scope, component.getAttribute(
                        ResourceUtils.getString(2,
                        seed * 5 % seed == 0 ? "" : ScanHelper.xorTransform(3, ""))),
                dataSource);

        // A missing font colour attribute leaves the view's current colour untouched.
        if (fontColor != null)
            view.setFontColor(fontColor);
    }

    /**
     * Resolves the font family, weight and style attributes and passes them together to
     * TextStyles.applyTypefaceStyle. Note that style comes before weight in that call.
     */
    public final void applyColors() {
        int seed = TextDecoder.getSeed();
        String fontFamily =
                resolveAttribute(
                        TextDecoder.getText(44, 4,
                        seed * 4 % seed != 0 ? AppUtils.decryptStringC(78, 7, "") : ""));

        int seed1 = TextDecoder.getSeed();
        String fontWeight =
                resolveAttribute(
                        TextDecoder.getText(102, 6,
                        seed1 * 2 % seed1 == 0 ? "" : ScanHelper.xorTransform(123, "")));

        int seed2 = TextDecoder.getSeed();
        String fontStyle =
                resolveAttribute(
                        TextDecoder.getText(97, 3,
                        seed2 * 3 % seed2 == 0 ? "" : StringCodec.decode(12, 101, "")));

        TextStyles.applyTypefaceStyle(view.textView, fontFamily, fontStyle, fontWeight);
    }

    public final void applyTextSettings() {
        int seed = AppUtils.getFlagsL();
        // The text falls back to an empty string when its attribute is absent.
        String text = getAttributeOrDefault(AppUtils.decryptStringC(1, 21, seed * 2 % seed != 0 ? ScanHelper.xorWithKey("", 69, 26) : ""), "");

        int seed1 = AppUtils.getFlagsL();
        String singleLineValue = AttributeResolver.resolve(scope, component
                        .getAttribute(
                                AppUtils.decryptStringC(3, 69,
                                        seed1 * 3 % seed1 == 0 ? "" : ScanHelper.xorTransform(31, ""))),
                dataSource);

        int seed2 = AppUtils.getFlagsL();
        // equals is called on the resolved value, so resolve must return non-null here. singleLine
        // is true only on an exact match.
        boolean singleLine = singleLineValue
                .equals(AppUtils.decryptStringC(3, 109,
                seed2 * 2 % seed2 != 0 ? ResourceUtils.getString(50, "") : ""));

        view.setSingleLine(singleLine);

        int seed3 = AppUtils.getFlagsL();
        String singleLineMode = AttributeResolver.resolve(scope, component.getAttribute(
                        AppUtils.decryptStringC(5, 114, seed3 * 4 % seed3 == 0 ? "" : ScanHelper.xorTransform(117, ""))),
                dataSource);

        view.setSingleLineMode(singleLineMode);
        // The text is set last, after both single-line settings are on the view.
        view.setText(text);
    }

    public final void applyFontSize() {
        int seed = ResourceUtils.getSeed();
        fontSize = getFloatAttribute(
                ResourceUtils.getString(3,
                seed * 2 % seed == 0 ? "" : AppUtils.decodeWithKey(55, "")));

        // When no float attribute is found, the size is parsed as a dimension through
        // ResourceUtils.parseDimension. Either result is kept in fontSize and passed to the view.
        if (fontSize == null) {
            int seed1 = ResourceUtils.getSeed();
            fontSize = ResourceUtils.parseDimension(
                    activity, ResourceUtils.getString(2,
                    seed1 * 3 % seed1 != 0 ? ResourceUtils.getString(69, "") : ""), true);
        }

        view.setFontSize(fontSize);
    }

    /**
     * This getter and the two below return null until applyAttributes has run at least once.
     */
    public final String getPlaceholder() {
        return this.placeholder;
    }

    public final String getHint() {
        // The hint is the tooltip value resolved in applyAttributes.
        return this.tooltip;
    }

    public final String getAlignment() {
        return this.alignment;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public final boolean isRootView() {
        // Always reports this component as a root view, whatever its attributes.
        return true;
    }
}
