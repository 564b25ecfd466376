/*
 * Shows a styled text label inside a container view. initialize adds the text view to the
 * container and calls applyComponent. applyComponent resolves attributes through the scope and
 * data source, stores the style values, builds the text, sets single-line mode, and installs a
 * click listener when a code attribute exists. canHandle re-runs this on animation, replaces the
 * text for a prefixed action, or re-applies text or reset. applyText reuses the stored style
 * fields, so it must follow applyComponent.
 */
package app.ui6;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import net.dorlevan.VTCommonActivity;

import app.accessibility2.Behavior;
import app.accessibility2.ContentDescriptionHandler;
import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import app.logging.LogLevel;
import app.session.InterfaceSession;
import app.strings.StringHelper;
import app.translation.TranslationCursor;
import app.ui.settings.SettingsState;
import app.ui5.ContainerView;
import app.ui5.StyledTextView;
import app.util.ScanHelper;
import app.util2.TextStyles;
import logging2.CrashReporter;

public final class TextLabelComponent extends ComponentPresenter {
    /**
     * Raw attribute, not resolved; applyText underlines the whole text when it matches.
     */
    public String underlineFlag;
    /**
     * Color, size and style are resolved in applyComponent and kept so applyText can rebuild the
     * text with the same styling.
     */
    public String textColor;
    public String textSize;
    public String textStyle;
    /**
     * View returned by getView; the text view is its child once initialize has run.
     */
    public final ContainerView container;
    public final StyledTextView textView;

    public TextLabelComponent(final VTCommonActivity activity) {
        this.activity = activity;
        this.textView = new StyledTextView(this.activity);
        this.container = new ContainerView(this.activity);
    }

    @Override
    public ArrayList getSubComponents() {
        ArrayList<View> list = new ArrayList<>();
        list.add(textView);
        return list;
    }

    /**
     * Adds the text view to the container, then applies all attributes.
     */
    @Override
    public void initialize(final InterfaceSession parent) {
        super.initialize(parent);
        container.addView(this.textView);
        this.applyComponent();
    }

    /**
     * Ignores the argument and always installs a content-description handler built around this
     * label's settings state.
     */
    @Override
    public void setBehavior(Behavior behavior) {
        super.setBehavior(new ContentDescriptionHandler(new SettingsState(this)));
    }

    @Override
    public boolean canHandle(String action) {
        this.applyState(action);
        if (this.isAnimating()) {
            updateTextFromAttribute();
            applyComponent();
            if (needsRefresh) {
                container.requestLayout();
                container.invalidate();
            }
        } else if (this.isInteractive()) {
            refreshVisibility();
        } else {
            // Upper-casing with Locale.ENGLISH keeps the prefix check independent of the device
            // locale.
            String upper = action.toUpperCase(Locale.ENGLISH);
            int prefixSeed = TextHelper.getSeed();
            if (upper.startsWith(TextHelper.decodeText(1,
                    prefixSeed * 3 % prefixSeed != 0 ? TextHelper.decodeText(92, "") : ""))) {
                // On a prefix match, the text after the prefix is shown as-is, skipping style and
                // attribute resolution.
                int tokenSeed = TextHelper.getSeed();
                String token = action.substring(TextHelper.decodeText(4,
                        tokenSeed * 3 % tokenSeed != 0 ? StringHelper.decodeString(96, 60, "") : "").length());
                if (textView != null)
                    textView.setText(token);
            } else if (ComponentState.parse(action) == ComponentState.TEXT) {
                applyText();
            } else if (ComponentState.parse(action) == ComponentState.RESET) {
                this.applyOnCallEffect();
            } else {
                // Unknown actions return false before the behavior is notified.
                return false;
            }
        }
        // The behavior is notified for every handled action, including animating and interactive
        // ones.
        if (behavior != null) {
            behavior.onAction(ComponentState.parse(action));
        }
        return true;
    }

    /**
     * Applies attributes in order: inherited content, background and alignment, text style and
     * text, layout, line mode, then the click listener.
     */
    public void applyComponent() {
        int parentSeed = StringHelper.getKeySeed();
        // When the parent component holds this attribute, it is copied onto this component before
        // updateText runs.
        String previousContent = this.parent.component.getAttribute(StringHelper.decodeString(2, 104, parentSeed * 4 % parentSeed == 0 ? "" : StringHelper.decodeString(117, 93, "")));
        if (previousContent != null) {
            int copySeed = StringHelper.getKeySeed();
            this.component.putAttribute(StringHelper.decodeString(1, 113, copySeed * 5 % copySeed == 0 ? "" : app.actions.AppUtils.xorStringShifted(24, 24, "")), previousContent);
        }
        this.updateText();

        this.applyBackgroundColor();
        this.applyBackgroundDrawable();
        this.applyInnerAlignment();
        this.applyVerticalAlignment();
        this.applyVisibility();

        int colorSeed = StringHelper.getKeySeed();
        String color = AttributeResolver.resolve(scope, component.getAttribute(StringHelper.decodeString(5, 41,
                colorSeed * 3 % colorSeed == 0 ? "" : AppUtils.decodeString(27, ""))), dataSource);
        TextStyles.setTextColorFromString(textView, color);

        int styleSeed = StringHelper.getKeySeed();
        this.textStyle = AttributeResolver.resolve(scope, component.getAttribute(StringHelper.decodeString(3, 4,
                styleSeed * 2 % styleSeed == 0 ? "" : TextHelper.decodeText(64, ""))), dataSource);
        int underlineSeed = StringHelper.getKeySeed();
        this.underlineFlag = component.getAttribute(StringHelper.decodeString(2, 125, underlineSeed * 5 % underlineSeed != 0 ? app.model3.TextHelper.decodeAt(112, 109, "") : ""));
        int textColorSeed = StringHelper.getKeySeed();
        this.textColor = AttributeResolver.resolve(scope, component.getAttribute(StringHelper.decodeString(2, 1,
                textColorSeed * 5 % textColorSeed != 0 ? AppUtils.decryptString(86, 79, "") : "")), dataSource);
        int sizeSeed = StringHelper.getKeySeed();
        this.textSize = AttributeResolver.resolve(scope, component.getAttribute(StringHelper.decodeString(3, 111,
                sizeSeed * 5 % sizeSeed != 0 ? AppUtils.decryptString(82, 111, "") : "")), dataSource);
        int labelSeed = StringHelper.getKeySeed();
        // The label attribute is resolved and applied to the text view by ResourceUtils.
        ResourceUtils.applyLabel(activity, textView, AttributeResolver.resolve(scope, component.getAttribute(StringHelper.decodeString(1, 119,
                labelSeed * 2 % labelSeed != 0 ? ScanHelper.xorWithKey("", 37, 35) : "")), dataSource));
        // Typeface styling uses the values stored above, and applyText then builds the text with
        // them.
        TextStyles.applyTypefaceStyle(textView, textStyle, textColor, textSize);
        this.applyText();

        this.applyWidth();
        this.applyHeight();
        this.applyGravity();
        this.applyTransform();
        this.applyPadding();
        this.refreshStyle();

        int lineSeed = StringHelper.getKeySeed();
        String singleLine = AttributeResolver.resolve(scope, component.getAttribute(StringHelper.decodeString(5, 86,
                lineSeed * 2 % lineSeed != 0 ? ResourceUtils.getString(63, "") : "")), dataSource);
        int lineValueSeed = StringHelper.getKeySeed();
        // Only a case-insensitive match enables single-line; any other value disables it.
        if (singleLine.equalsIgnoreCase(StringHelper.decodeString(5, 117,
                lineValueSeed * 5 % lineValueSeed != 0 ? AppUtils.decodeString(101, "") : ""))) {
            textView.setSingleLine(true);
        } else {
            textView.setSingleLine(false);
        }
        int lineModeSeed = StringHelper.getKeySeed();
        textView.setSingleLineMode(AttributeResolver.resolve(scope, component.getAttribute(StringHelper.decodeString(4, 93,
                lineModeSeed * 4 % lineModeSeed != 0 ? ResourceUtils.getString(16, "") : "")), dataSource));

        // OnClick
        textView.setOnClickListener(null);
        // Clearing the listener and clickability first keeps a re-apply without a code attribute
        // from leaving an old listener in place.
        textView.setClickable(false);
        int codeSeed = StringHelper.getKeySeed();
        String code = component.getAttribute(StringHelper.decodeString(4, 125,
                codeSeed * 4 % codeSeed == 0 ? "" : ScanHelper.xorTransform(51, "")));
        // Three listener forms: one with an action tag, one with the data source's current id and
        // index, and a plain one with only scope and code.
        if (code != null) {
            String codeValue = AttributeResolver.resolve(scope, code, dataSource);
            int tagSeed = StringHelper.getKeySeed();
            String actionTag = component.getAttribute(StringHelper.decodeString(3, 65,
                    tagSeed * 4 % tagSeed == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(103, 110, "")));
            if (actionTag != null) {
                String tagValue = AttributeResolver.resolve(scope, actionTag, dataSource);
                textView.setOnClickListener(new ComponentClickListener(codeValue, tagValue, null, null, scope));
            } else if (dataSource != null) {
                try {
                    String dataSourceKey = dataSource.currentId();
                    int index = dataSource.index;
                    textView.setOnClickListener(new ComponentClickListener(scope, codeValue, dataSourceKey, index, null, null));
                } catch (Exception e) {
                    CrashReporter.INSTANCE.reportError(e, log.ErrorLevel.ERROR);
                    int errorSeed = StringHelper.getKeySeed();
                    StringHelper.decodeString(5, 92, errorSeed * 2 % errorSeed != 0 ? TextHelper.decodeText(105, "") : "");
                    int errorDetailSeed = StringHelper.getKeySeed();
                    StringHelper.decodeString(2, 86, errorDetailSeed * 4 % errorDetailSeed == 0 ? "" : AppUtils.decryptString(55, 36, ""));
                }
            } else {
                textView.setOnClickListener(new ComponentClickListener(scope, codeValue, null, null));
            }
        }
    }

    /**
     * Stores a clone of the cursor, not the caller's object, or null.
     */
    public void setDataSource(TranslationCursor dataSource) {
        if (dataSource != null) {
            this.dataSource = dataSource.clone();
        } else {
            this.dataSource = null;
        }
    }

    /**
     * Resolves the text attribute, builds a styled SpannableString from the stored style fields,
     * and tags the view with this component's key.
     */
    public void applyText() {
        int textSeed = ScanHelper.getAltSeed();
        String text = component.getAttribute(ScanHelper.xorWithKey(textSeed * 3 % textSeed == 0 ? "" : ResourceUtils.getString(56, ""), 69, 1));
        String value = AttributeResolver.resolve(scope, text, dataSource);
        SpannableString attrText = TextStyles.buildStyledText(activity, value, textStyle, textColor, textSize);

        if (this.underlineFlag != null) {
            int underlineSeed = ScanHelper.getAltSeed();
            if (this.underlineFlag.equalsIgnoreCase(ScanHelper.xorWithKey(
                    underlineSeed * 3 % underlineSeed != 0 ? app.model3.TextHelper.decodeAt(84, 36, "") : "", 3, 3))) {
                // The span covers index 0 to the full length, so all of the text is underlined.
                attrText.setSpan(new UnderlineSpan(), 0, attrText.length(), 0);
            }
        }
        textView.setText(attrText);
        textView.setTag(this.key);
    }

    /**
     * Returns the container, so the label is placed in layouts through its wrapper.
     */
    @Override
    public View getView() {
        return this.container;
    }

    @Override
    public boolean isRootView() {
        return true;
    }

}
