/*
 * Validates the input components registered for one scope and, when every check passes, writes
 * their values out through ConfigRunner.sendToTable. The first pass walks the shared
 * ListenerRegistry map. Text and hidden fields are checked at once. Checkbox and radio groups are
 * tallied into per-group tables and judged after the walk. Each error is stored under a display
 * name, and that name is queued by its order number. If any check failed, nothing is sent; a toast
 * lists the errors, sorted by order, when shouldShowToast allows it. A second pass then runs only
 * on success, reading the same registry again to build and send the values. The module-level
 * channel value decides, through shouldSetError and shouldShowToast, whether inline field errors
 * and the toast are used.
 */
package app.bridge4;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.c1;

import app.config2.AppController;
import app.config2.ComponentView;

import app.session.InterfaceSession;

import app.util.ScanHelper;

import app.format.AttributeResolver;
import app.format.ResourceUtils;

import app.model3.TextHelper;

import app.config.ConfigRunner;

import app.actions.AppUtils;

import app.ui5.CheckableElement;
import app.ui5.ImageCheckBox;
import app.ui5.PinView;

import app.ui6.CheckBoxElement;
import app.ui6.EditableField;
import app.ui6.RadioButtonComponent;
import app.ui6.ContentView;

import app.component.BaseVisualComponent;
import app.component.ComponentWidget;
import app.component.ComponentInputImpl;

import app.checkbox.CheckboxPreference;
import app.checkbox.CheckboxWidget;

import radio.RadioPreference;
import radio.RadioPreferenceView;

import app.switchui.ToggleSettingsScreen;
import app.switchui.ToggleSwitchView;

import app.util2.ViewTagHelper;

import app.badge.SizeChangedListener;

import logging2.CrashReporter;

import log.ErrorLevel;

import app.strings.StringHelper;

import app.regex.PatternMatcher;

import app.codec.TextCodec;

import app.textformat.TextFormatter;

import builder.BuilderUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

/**
 * Stateless holder of static helpers; all state lives in locals of validateFields and in the
 * shared ListenerRegistry.INSTANCE.
 */
public final class FormValidator {
    // Collects the field name under its display order so errors can be listed sorted.
    public static void addToErrorGroup(Integer seq, String key, TreeMap<Integer, ArrayList<String>> seqFieldMap) {
        // A null order means the caller found no usable order attribute, so the field is left out
        // of the sorted listing but its message may still be stored by the caller.
        if (seq != null) {
            // First field with this order creates the bucket; later ones share it, so equal orders
            // keep their insertion order. Example: "B" at 2, then "A" at 1, then "C" at 2 gives
            // {1:[A], 2:[B, C]}.
            if (!seqFieldMap.containsKey(seq)) {
                seqFieldMap.put(seq, new ArrayList<>());
            }
            // Because the map is a TreeMap, iteration later yields buckets in ascending order
            // regardless of the order the registry enumerated components.
            seqFieldMap.get(seq).add(key);
        }
    }

    // Validates every component of the given scope; when all are valid their values are stored,
    // otherwise the collected errors are shown.
    public static boolean validateFields(Context context, InterfaceSession session, String scope) {
        // The registry maps a key to a list of ComponentView entries; Enumeration order carries no
        // meaning here, which is why errors are re-sorted through the TreeMap before display.
        Enumeration<String> keys = ListenerRegistry.INSTANCE.componentsByKey.keys();
        // Read once and passed to shouldSetError and shouldShowToast; a null value makes both
        // return true.
        String decChannel = com.google.android.gms.internal.clearcut.a0_2.h;
        // Maps display name to error text. Because it is keyed by name, two failing fields with
        // the same name keep only the later message, and both list entries then print that one
        // text.
        Hashtable hashtable = new Hashtable<>();
        // Display order to list of display names; filled through addToErrorGroup and walked in
        // ascending order to build the toast.
        TreeMap<Integer, ArrayList<String>> treeMap = new TreeMap<>();
        boolean valid;
        // With no scope, no component matches, so validation is skipped, valid stays true, and the
        // send phase below is also skipped because it rechecks scope.
        if (scope != null) {
            // Checkbox groups keyed by value name: idMap holds whether any qualifying box in the
            // group is checked, valueMap the label used in the error, countMap the display order.
            Hashtable idMap = new Hashtable<>();
            Hashtable valueMap = new Hashtable<>();
            Hashtable countMap = new Hashtable<>();
            // Radio groups keyed by group name, shared by types 6 and 7 so both kinds of radio
            // view can feed one group; same meaning as the checkbox maps.
            Hashtable radioIdMap = new Hashtable<>();
            Hashtable radioValueMap = new Hashtable<>();
            Hashtable radioCountMap = new Hashtable<>();
            AppController instance = AppController.getInstance();
            int xorInt = ScanHelper.getCodeC();
            // Localized default error message, used by hidden and input fields whose own error
            // attribute is absent.
            String decodeButton = instance.getLocalizedString(ScanHelper.xorWithKey(xorInt * 5 % xorInt != 0 ? ResourceUtils.resolveText(62, "")
                    : "", 71, 2));
            // Starts true and is only ever cleared; any single failure makes the whole call return
            // false.
            valid = true;
            while (keys.hasMoreElements()) {
                String nextElement = keys.nextElement();
                List<ComponentView> views = ListenerRegistry.INSTANCE.componentsByKey.get(nextElement);
                if (views != null) {
                    for (ComponentView componentView : views) {
                        String value = componentView.value;
                        // Only components whose value matches the scope, ignoring case, take part;
                        // a null value never matches.
                        if (value != null && value.equalsIgnoreCase(scope)) {
                            ConfigurationVisualComponentInputInterface pojoInterface = componentView.component;
                            int type = componentView.type;
                            String fieldName;
                            String errorMessage;
                            Integer errorOrder;
                            // Types 0 and 1 are text inputs handled in the else branch; the switch
                            // covers hidden fields (4), checkboxes (5, 8), radio buttons (6, 7)
                            // and switches (9).
                            if (type != 0 && type != 1) {
                                switch (type) {
                                    case 4:
                                        {
                                            // Hidden field: its display name is an attribute
                                            // resolved against the session, used in messages and
                                            // as the error key.
                                            ConfigurationVisualComponent configPojo2 = (ConfigurationVisualComponentVTHidden) pojoInterface;
                                            int seed3 = ScanHelper.getCodeC();
                                            fieldName = AttributeResolver.resolve(session,
                                                    configPojo2.getAttribute(ScanHelper.xorWithKey(seed3 * 5 % seed3 == 0 ? ""
                                                    : TextHelper.decode(11, 65, ""), 5, 2)), null);
                                            ContentView valueWrapper = (ContentView) componentView.getView();
                                            // Text captured here is the value later tested against
                                            // the pattern; it is the same field read again at each
                                            // check below.
                                            String attr3 = valueWrapper.text;
                                            ConfigurationVisualComponent configPojo3 = (ConfigurationVisualComponentVTHidden) componentView.getComponent();
                                            int seed4 = ScanHelper.getCodeC();
                                            String messageKey;
                                            if (seed4 * 2 % seed4 == 0) {
                                                messageKey = "";
                                            } else {
                                                messageKey = AppUtils.printSubstring(79, 115, "");
                                            }
                                            // An absent error attribute falls back to the shared
                                            // default message, and either way the text is resolved
                                            // against the session before use.
                                            String attr4 = configPojo3.getAttribute(ScanHelper.xorWithKey(messageKey, 71, 4));
                                            if (attr4 == null) {
                                                attr4 = decodeButton;
                                            }
                                            errorMessage = AttributeResolver.resolve(session, attr4, null);
                                            ConfigurationVisualComponent configPojo4 = (ConfigurationVisualComponentVTHidden) componentView.getComponent();
                                            int seed5 = ScanHelper.getCodeC();
                                            String regexKey;
                                            if (seed5 * 5 % seed5 == 0) {
                                                regexKey = "";
                                            } else {
                                                regexKey = TextCodec.decode(94, 74, "");
                                            }
                                            // The required-rule attribute defaults to a fixed
                                            // string when absent, so regexPattern below is
                                            // computed from a non-null input in both cases.
                                            String regexAttr = configPojo4.getAttribute(ScanHelper.xorWithKey(regexKey, 87, 2));
                                            if (regexAttr == null) {
                                                int seed6 = ScanHelper.getCodeC();
                                                regexAttr = ScanHelper.xorWithKey(seed6 * 4 % seed6 == 0 ? ""
                                                        : TextCodec.decode(77, 42, ""), 99, 3);
                                            }
                                            String regexPattern = AttributeResolver.resolve(session, regexAttr, null);
                                            int seed7 = ScanHelper.getCodeC();
                                            // When the resolved rule equals the marker string
                                            // built here, the field is optional and the blank
                                            // check is skipped; any other value makes the field
                                            // required.
                                            if (!regexPattern.equalsIgnoreCase(ScanHelper.xorWithKey(seed7 * 4 % seed7 != 0
                                                    ? ScanHelper.xorTransform(82, "") : "", 126, 4))) {
                                                String currentText = valueWrapper.text;
                                                // Whitespace-only text counts as empty, so "   "
                                                // fails a required field just like null or "".
                                                if (currentText == null || currentText.trim().length() == 0) {
                                                    AppController regexController = AppController.getInstance();
                                                    int seed8 = ScanHelper.getCodeC();
                                                    String requiredTemplate = regexController.getLocalizedString(ScanHelper.xorWithKey(seed8 * 3 % seed8 == 0 ? ""
                                                            : AppUtils.xorStringShifted(69, ""), 97, 1));
                                                    int seed9 = ScanHelper.getCodeC();
                                                    // The localized template's placeholder is replaced
                                                    // by the field name; replaceAll reads its first
                                                    // argument as a regular expression and the name as a
                                                    // replacement string.
                                                    String req = requiredTemplate.replaceAll(ScanHelper.xorWithKey(seed9 * 2 % seed9 != 0
                                                            ? ScanHelper.xorWithKey("", 94, 20) : "", 23, 4), fieldName);
                                                    ConfigurationVisualComponent configPojo5 = (ConfigurationVisualComponentVTHidden) componentView.getComponent();
                                                    int seed10 = ScanHelper.getCodeC();
                                                    String reqField;
                                                    if (seed10 * 3 % seed10 == 0) {
                                                        reqField = "";
                                                    } else {
                                                        reqField = AppUtils.printSubstring(34, 43, "");
                                                    }
                                                    // Display order of the error, read from its own
                                                    // attribute.
                                                    String requiredField = configPojo5.getAttribute(ScanHelper.xorWithKey(reqField, 6, 2));
                                                    Integer requiredField2;
                                                    try {
                                                        // Example: "4" puts the field in bucket 4; null or
                                                        // "x" throws, is reported, and falls back to order
                                                        // 0, which sorts first.
                                                        requiredField2 = Integer.parseInt(requiredField);
                                                    } catch (Exception regExpWrongException) {
                                                        CrashReporter.instance.reportError(regExpWrongException, ErrorLevel.ERROR);
                                                        requiredField2 = 0;
                                                    }
                                                    // Recorded directly rather than through the shared
                                                    // code after the switch, because this path ends with
                                                    // continue.
                                                    addToErrorGroup(requiredField2, fieldName, treeMap);
                                                    hashtable.put(fieldName, req);
                                                    valid = false;
                                                }
                                            }
                                            String enteredText = valueWrapper.text;
                                            // Format checking runs only on non-blank text, so a
                                            // blank optional field passes and a blank required
                                            // field is reported only by the block above.
                                            if (enteredText != null && enteredText.trim().length() != 0) {
                                                ConfigurationVisualComponent configPojo6 = (ConfigurationVisualComponentVTHidden) componentView.getComponent();
                                                int seed11 = ScanHelper.getCodeC();
                                                String regexAttr2 = configPojo6.getAttribute(ScanHelper.xorWithKey(seed11 * 4 % seed11 != 0
                                                        ? c1.v(27, 105, "") : "", 80, 3));
                                                // No pattern attribute means any non-blank text is
                                                // accepted.
                                                if (regexAttr2 != null) {
                                                    String regexPattern2 = AttributeResolver.resolve(session, regexAttr2, null);
                                                    boolean valid5;
                                                    try {
                                                        // PatternMatcher is tried first; if it throws, the
                                                        // error is reported and String.matches is tried with
                                                        // the same pattern, and if that also throws the text
                                                        // counts as invalid.
                                                        valid5 = new PatternMatcher(regexPattern2).matches(attr3);
                                                    } catch (Exception patternMatchException) {
                                                        CrashReporter.instance.reportError(patternMatchException, ErrorLevel.ERROR);
                                                        try {
                                                            valid5 = attr3.matches(regexPattern2);
                                                        } catch (Exception matchErr) {
                                                            CrashReporter.instance.reportError(matchErr, ErrorLevel.ERROR);
                                                            valid5 = false;
                                                        }
                                                    }
                                                    // A format failure takes its order from yet another
                                                    // attribute and leaves through break, so the shared
                                                    // code after the switch records errorMessage under
                                                    // fieldName.
                                                    if (!valid5) {
                                                        ConfigurationVisualComponent configPojo7 = (ConfigurationVisualComponentVTHidden) componentView.getComponent();
                                                        int seed12 = ScanHelper.getCodeC();
                                                        String requiredField3 = configPojo7.getAttribute(ScanHelper.xorWithKey(seed12 * 4 % seed12 != 0
                                                                ? TextHelper.decode(20, 31, "") : "", 96, 2));
                                                        try {
                                                            // Same parse rule as above: a missing or non-numeric
                                                            // order is reported and becomes 0.
                                                            errorOrder = Integer.parseInt(requiredField3);
                                                        } catch (Exception regNumException) {
                                                            CrashReporter.instance.reportError(regNumException, ErrorLevel.ERROR);
                                                            errorOrder = 0;
                                                        }
                                                        // Exits the switch, not the loop; control reaches
                                                        // the error recording after the switch and then
                                                        // valid = false.
                                                        break;
                                                    }
                                                }
                                            }
                                            // Skips the shared recording and the valid = false
                                            // after the if/else; a required failure above already
                                            // cleared valid itself, and a passing field changes
                                            // nothing.
                                            continue;
                                        }
                                    case 5:
                                        {
                                            // Checkbox: only boxes with a tagged CheckBoxElement
                                            // take part; the error itself is decided after the
                                            // walk, once every box of a group is known.
                                            CheckBoxElement checkBoxComponent = (CheckBoxElement) ViewTagHelper.getTaggedRef(componentView.getView());
                                            if (checkBoxComponent != null) {
                                                String labelKey3 = checkBoxComponent.getDefaultText();
                                                String valueKey = checkBoxComponent.getValueName();
                                                CheckableElement checkInterface2 = (CheckableElement) componentView.getView();
                                                // A group is entered on first sight and updated only
                                                // when it was still false and this box is checked,
                                                // so the flag ends true if any qualifying box is
                                                // checked. Example: unchecked then checked gives
                                                // true; checked then unchecked stays true.
                                                if (checkBoxComponent.getInitialState() && !valueKey.equals("") && (!idMap.containsKey(valueKey)
                                                        || !(Boolean) idMap.get(valueKey) && checkInterface2.isChecked())) {
                                                    // Boxes without the getInitialState flag, or with an
                                                    // empty value name, never enter idMap and so can
                                                    // never fail.
                                                    idMap.put(valueKey, checkInterface2.isChecked());
                                                    // The label stored is that of the last box that
                                                    // updated the group, and it becomes the error key
                                                    // and the text inserted into the message.
                                                    valueMap.put(valueKey, labelKey3);
                                                    ConfigurationVisualComponent configPojo = (ConfigurationVisualComponentVTCheckbox) componentView.getComponent();
                                                    int seed13 = ScanHelper.getCodeC();
                                                    String showMessage2;
                                                    if (seed13 * 2 % seed13 != 0) {
                                                        showMessage2 = c1.v(31, 93, "");
                                                    } else {
                                                        showMessage2 = "";
                                                    }
                                                    // A result of Integer.MIN_VALUE from parseIntSafe is
                                                    // mapped to 0, so every tracked checkbox group has a
                                                    // non-null order.
                                                    int num3 = ScanHelper.parseIntSafe(configPojo.getAttribute(ScanHelper.xorWithKey(showMessage2, 60, 2)));
                                                    if (num3 == Integer.MIN_VALUE) {
                                                        num3 = 0;
                                                    }
                                                    countMap.put(valueKey, num3);
                                                }
                                            }
                                            continue;
                                        }
                                    case 6:
                                        {
                                            // Radio button: only buttons whose getDefault() is
                                            // true take part, grouped by group name in the maps
                                            // shared with type 7.
                                            RadioButtonComponent buttonComponent = (RadioButtonComponent) ViewTagHelper.getTaggedRef(componentView.getView());
                                            if (buttonComponent != null) {
                                                String labelKey2 = buttonComponent.getValueKey();
                                                ImageCheckBox checkInterface = (ImageCheckBox) componentView.getView();
                                                if (buttonComponent.getDefault()) {
                                                    String groupId2 = buttonComponent.getGroupName();
                                                    // Same update rule as checkboxes: the group becomes
                                                    // true once any participating button in it is
                                                    // checked, and the label tracks the last update.
                                                    if (!groupId2.equals("") && (!radioIdMap.containsKey(groupId2)
                                                            || !(Boolean) radioIdMap.get(groupId2) && checkInterface.isChecked())) {
                                                        radioIdMap.put(groupId2, checkInterface.isChecked());
                                                        radioValueMap.put(groupId2, labelKey2);
                                                        ConfigurationVisualComponent visualComponent = (ConfigurationVisualComponentVTRadioButton) componentView.getComponent();
                                                        int seed2 = ScanHelper.getCodeC();
                                                        // Order attribute for the group; when it is absent,
                                                        // no order is stored and the group's error, if any,
                                                        // is left out of the toast list.
                                                        String attr2 = visualComponent.getAttribute(ScanHelper.xorWithKey(seed2 * 2 % seed2
                                                                != 0 ? ScanHelper.xorTransform(92, "") : "", 42, 5));
                                                        if (attr2 != null) {
                                                            // When present, the attribute is parsed without a
                                                            // surrounding try, so it must hold a decimal
                                                            // integer.
                                                            int num2 = Integer.parseInt(attr2);
                                                            if (num2 == Integer.MIN_VALUE) {
                                                                num2 = 0;
                                                            }
                                                            radioCountMap.put(groupId2, num2);
                                                        }
                                                    }
                                                }
                                            }
                                            continue;
                                        }
                                    case 7:
                                        {
                                            // Radio preference: participates when the preference
                                            // reports isChecked(), is grouped by
                                            // getIndicatorText(), and its checked state comes from
                                            // the view's checked field.
                                            RadioPreference pref2 = (RadioPreference) ViewTagHelper.getTaggedRef(componentView.getView());
                                            if (pref2 != null) {
                                                String labelKey = pref2.getLabelText();
                                                ComponentWidget radioView = (RadioPreferenceView) componentView.getView();
                                                if (pref2.isChecked()) {
                                                    String groupId = pref2.getIndicatorText();
                                                    // Shares radioIdMap with type 6, so a group name
                                                    // used by both kinds is judged as one group.
                                                    if (!groupId.equals("") && (!radioIdMap.containsKey(groupId)
                                                            || !(Boolean) radioIdMap.get(groupId) && radioView.checked)) {
                                                        radioIdMap.put(groupId, radioView.checked);
                                                        radioValueMap.put(groupId, labelKey);
                                                        ComponentInputImpl pojoInput = (ComponentInputImpl) componentView.getComponent();
                                                        int seed = ScanHelper.getCodeC();
                                                        String showToastKey;
                                                        if (seed * 2 % seed == 0) {
                                                            showToastKey = "";
                                                        } else {
                                                            showToastKey = c1.v(2, 92, "");
                                                        }
                                                        String key3 = ScanHelper.xorWithKey(showToastKey, 126, 5);
                                                        // Order is read through the ComponentInputImpl's
                                                        // inner component; as with type 6, an absent
                                                        // attribute leaves the group without an order.
                                                        String attr = pojoInput.component.getAttribute(key3);
                                                        if (attr != null) {
                                                            int num = Integer.parseInt(attr);
                                                            if (num == Integer.MIN_VALUE) {
                                                                num = 0;
                                                            }
                                                            radioCountMap.put(groupId, num);
                                                        }
                                                    }
                                                }
                                            }
                                            continue;
                                        }
                                    // Types 8 and 9 add no errors in this pass; their values are
                                    // only handled in the send phase.
                                    case 8:
                                        if ((CheckboxPreference) ViewTagHelper.getTaggedRef(componentView.getView()) != null) {
                                            CheckboxWidget box = (CheckboxWidget) componentView.getView();
                                        }
                                        continue;
                                    case 9:
                                        if ((ToggleSettingsScreen) ViewTagHelper.getTaggedRef(componentView.getView()) != null) {
                                            ToggleSwitchView switchView = (ToggleSwitchView) componentView.getView();
                                        }
                                        continue;
                                    default:
                                        continue;
                                }
                                // Reached only through the break of a hidden-field format failure;
                                // that case sets all three variables before breaking.
                                hashtable.put(fieldName, errorMessage);
                                addToErrorGroup(errorOrder, fieldName, treeMap);
                            } else {
                                // Text input: the view must be a PinView whose component is an
                                // EditableField for the casts below to hold.
                                PinView inputElement = (PinView) componentView.view;
                                // A dialog title on the EditableField takes priority as the
                                // display name; otherwise the name attribute is resolved against
                                // the session.
                                if (inputElement.getVTUIComponent() instanceof EditableField
                                        && ((EditableField) inputElement.getVTUIComponent()).dialogTitle != null) {
                                    fieldName = ((EditableField) inputElement.getVTUIComponent()).dialogTitle;
                                } else {
                                    ConfigurationVisualComponent configPojo9 = (ConfigurationVisualComponentVTInput) pojoInterface;
                                    int seed14 = ScanHelper.getCodeC();
                                    fieldName = AttributeResolver.resolve(session,
                                            configPojo9.getAttribute(ScanHelper.xorWithKey(seed14 * 2 % seed14 == 0 ? ""
                                            : ScanHelper.xorWithKey("", 111, 114), 48, 3)), null);
                                }
                                // Current text is read once and reused by the pattern check below.
                                String attr6 = ((EditableField) inputElement.getVTUIComponent()).currentText();
                                ConfigurationVisualComponent configPojo10 = (ConfigurationVisualComponentVTInput) componentView.getComponent();
                                int seed15 = ScanHelper.getCodeC();
                                // Error message attribute, falling back to the shared default and
                                // then resolved against the session.
                                String inputError2 = configPojo10.getAttribute(ScanHelper.xorWithKey(seed15 * 5 % seed15 == 0 ? ""
                                        : StringHelper.decode(80, 116, ""), 17, 3));
                                if (inputError2 == null) {
                                    inputError2 = decodeButton;
                                }
                                String inputErrorResolved = AttributeResolver.resolve(session, inputError2, null);
                                ConfigurationVisualComponent configPojo11 = (ConfigurationVisualComponentVTInput) componentView.getComponent();
                                int seed16 = ScanHelper.getCodeC();
                                // The pattern attribute defaults to a fixed string when absent, so
                                // it is never null when resolved below.
                                String regexAttr3 = configPojo11.getAttribute(ScanHelper.xorWithKey(seed16 * 4 % seed16 == 0 ? ""
                                        : AppUtils.printSubstring(103, 90, ""), 105, 4));
                                if (regexAttr3 == null) {
                                    int seed17 = ScanHelper.getCodeC();
                                    regexAttr3 = ScanHelper.xorWithKey(seed17 * 5 % seed17 != 0 ? ScanHelper.xorWithKey("", 79, 40) : "",
                                            83, 2);
                                }
                                // When the component has a default value, the attribute is first
                                // resolved with it through resolveAttribute, and the result is
                                // then resolved again with no default.
                                String regexPattern3 = AttributeResolver.resolve(session,
                                        inputElement.getVTUIComponent().getDefaultValue() != null
                                        ? AttributeResolver.resolveAttribute(session, regexAttr3, inputElement.getVTUIComponent().getDefaultValue())
                                        : AttributeResolver.resolve(session, regexAttr3, null), null);
                                int seed18 = ScanHelper.getCodeC();
                                // Entered when the rule equals the optional marker or the field
                                // holds a value; the else branch is therefore the
                                // required-and-empty case.
                                if (regexPattern3.equalsIgnoreCase(ScanHelper.xorWithKey(seed18 * 5 % seed18 != 0 ? AppUtils.printSubstring(85, 102, "")
                                        : "", 97, 4)) || !((EditableField) inputElement.getVTUIComponent()).isEmptyValue()) {
                                    // For a non-empty field, buildMaskedValue returns an error
                                    // text, and a non-empty result is treated as a failure. An
                                    // empty field yields null and moves on to the checks below.
                                    String inputMaskError = !((EditableField) inputElement.getVTUIComponent()).isEmptyValue()
                                            ? ((EditableField) inputElement.getVTUIComponent()).buildMaskedValue(fieldName) : null;
                                    if (inputMaskError != null && inputMaskError.length() > 0) {
                                        // Inline error on the view and toast listing are
                                        // controlled separately by the channel value.
                                        if (shouldSetError(decChannel)) {
                                            ((PinView) componentView.getView()).setError(inputMaskError);
                                        }
                                        // When the toast is disabled, the failure is neither
                                        // stored nor queued, yet valid is still cleared after the
                                        // if/else.
                                        if (shouldShowToast(decChannel)) {
                                            ConfigurationVisualComponent configPojo13 = (ConfigurationVisualComponentVTInput) componentView.getComponent();
                                            int maskKey = ScanHelper.getCodeC();
                                            String reqMask = configPojo13.getAttribute(ScanHelper.xorWithKey(maskKey * 4 % maskKey == 0
                                                    ? "" : c1.v(120, 37, ""), 120, 2));
                                            try {
                                                errorOrder = Integer.parseInt(reqMask);
                                            } catch (Exception maskCheckException) {
                                                CrashReporter.instance.reportError(maskCheckException, ErrorLevel.ERROR);
                                                errorOrder = 0;
                                            }
                                            hashtable.put(fieldName, inputMaskError);
                                            addToErrorGroup(errorOrder, fieldName, treeMap);
                                        }
                                    } else {
                                        // Empty optional field: nothing more to check and valid is
                                        // untouched.
                                        if (((EditableField) inputElement.getVTUIComponent()).isEmptyValue()) {
                                            continue;
                                        }
                                        ConfigurationVisualComponent configPojo12 = (ConfigurationVisualComponentVTInput) componentView.getComponent();
                                        int lengthKey = ScanHelper.getCodeC();
                                        String inputLength = configPojo12.getAttribute(ScanHelper.xorWithKey(lengthKey * 2 % lengthKey != 0
                                                ? StringHelper.decode(63, 16, "") : "", 89, 3));
                                        // No pattern attribute means any non-empty text is
                                        // accepted.
                                        if (inputLength == null) {
                                            continue;
                                        }
                                        // The pattern is resolved with the component's default
                                        // value when it has one, otherwise with null.
                                        String inputText = AttributeResolver.resolveAttribute(session, inputLength,
                                                inputElement.getVTUIComponent().getDefaultValue() != null
                                                ? inputElement.getVTUIComponent().getDefaultValue() : null);
                                        boolean valid6;
                                        try {
                                            // Same two-step matching as hidden fields:
                                            // PatternMatcher, then String.matches, and false if
                                            // both throw.
                                            valid6 = new PatternMatcher(inputText).matches(attr6);
                                        } catch (Exception patternMatchException2) {
                                            CrashReporter.instance.reportError(patternMatchException2, ErrorLevel.ERROR);
                                            try {
                                                valid6 = attr6.matches(inputText);
                                            } catch (Exception matchErr2) {
                                                CrashReporter.instance.reportError(matchErr2, ErrorLevel.ERROR);
                                                valid6 = false;
                                            }
                                        }
                                        // A match leaves the field valid; only a mismatch falls
                                        // through to the error steps and the valid = false after
                                        // the if/else.
                                        if (valid6) {
                                            continue;
                                        }
                                        // The resolved per-field message, or the default one, is
                                        // shown on the view.
                                        if (shouldSetError(decChannel)) {
                                            ((PinView) componentView.getView()).setError(inputErrorResolved);
                                        }
                                        // Order parse follows the same rule: a missing or
                                        // non-numeric value is reported and becomes 0.
                                        if (shouldShowToast(decChannel)) {
                                            ConfigurationVisualComponent configPojo14 = (ConfigurationVisualComponentVTInput) componentView.getComponent();
                                            int orderKey = ScanHelper.getCodeC();
                                            String reqLength = configPojo14.getAttribute(ScanHelper.xorWithKey(orderKey * 3 % orderKey == 0
                                                    ? "" : TextHelper.decode(77, 18, ""), 85, 5));
                                            try {
                                                errorOrder = Integer.parseInt(reqLength);
                                            } catch (Exception lengthCheckException) {
                                                CrashReporter.instance.reportError(lengthCheckException, ErrorLevel.ERROR);
                                                errorOrder = 0;
                                            }
                                            hashtable.put(fieldName, inputErrorResolved);
                                            addToErrorGroup(errorOrder, fieldName, treeMap);
                                        }
                                    }
                                } else {
                                    // Required and empty: the message comes from a localized
                                    // template with the placeholder replaced by the display name.
                                    AppController requireController = AppController.getInstance();
                                    int reqKey = ScanHelper.getCodeC();
                                    String requireTemplate = requireController.getLocalizedString(ScanHelper.xorWithKey(reqKey * 2 % reqKey != 0
                                            ? ScanHelper.xorTransform(91, "")
                                            : "", 28, 3));
                                    int reqKey2 = ScanHelper.getCodeC();
                                    errorMessage = requireTemplate.replaceAll(ScanHelper.xorWithKey(reqKey2 * 4 % reqKey2 == 0 ? ""
                                            : StringHelper.decode(96, 67, ""), 23, 3), fieldName);
                                    // The same message goes to the view and, if enabled, to the
                                    // toast list.
                                    if (shouldSetError(decChannel)) {
                                        ((PinView) componentView.getView()).setError(errorMessage);
                                    }
                                    if (shouldShowToast(decChannel)) {
                                        ConfigurationVisualComponent configPojo15 = (ConfigurationVisualComponentVTInput) componentView.getComponent();
                                        int reqKey3 = ScanHelper.getCodeC();
                                        // Order attribute for the required error; a failed parse
                                        // is reported and yields 0.
                                        String reqValue = configPojo15.getAttribute(ScanHelper.xorWithKey(reqKey3 * 2 % reqKey3 == 0
                                                ? "" : ScanHelper.xorTransform(125, ""), 108, 5));
                                        try {
                                            errorOrder = Integer.parseInt(reqValue);
                                        } catch (Exception e) {
                                            CrashReporter.instance.reportError(e, ErrorLevel.ERROR);
                                            errorOrder = 0;
                                        }
                                        hashtable.put(fieldName, errorMessage);
                                        addToErrorGroup(errorOrder, fieldName, treeMap);
                                    }
                                }
                            }
                            // Reached only by input-field failures and hidden-field format
                            // failures; every passing path and every checkbox or radio path leaves
                            // through continue.
                            valid = false;
                        }
                    }
                }
            }
            // Checkbox groups are judged after the walk: a group whose flag is still false had no
            // qualifying box checked.
            Enumeration ringKeys = idMap.keys();
            while (ringKeys.hasMoreElements()) {
                String nxt = (String) ringKeys.nextElement();
                if (!(Boolean) idMap.get(nxt)) {
                    AppController controller = AppController.getInstance();
                    int reqKey3 = ScanHelper.getCodeC();
                    String preConfigMessage = controller.getLocalizedString(ScanHelper.xorWithKey(reqKey3 * 5 % reqKey3 == 0 ? ""
                            : TextFormatter.formatText(61, ""), 72, 2));
                    int reqKey4 = ScanHelper.getCodeC();
                    // The placeholder in the localized template is replaced by the group label
                    // recorded in valueMap.
                    String checkMessage = preConfigMessage.replaceAll(ScanHelper.xorWithKey(reqKey4 * 2 % reqKey4 == 0 ? ""
                            : c1.v(50, 85, ""), 32, 2),
                            (String) valueMap.get(nxt));
                    // countMap always has an entry for every tracked group, so each failing
                    // checkbox group is listed in the toast.
                    addToErrorGroup((Integer) countMap.get(nxt), (String) valueMap.get(nxt), treeMap);
                    hashtable.put((String) valueMap.get(nxt), checkMessage);
                    valid = false;
                }
            }
            // Radio groups are judged the same way, across both radio types.
            Enumeration radKeys = radioIdMap.keys();
            while (radKeys.hasMoreElements()) {
                String radNxt = (String) radKeys.nextElement();
                if (!(Boolean) radioIdMap.get(radNxt)) {
                    AppController radController = AppController.getInstance();
                    int radPreKey = ScanHelper.getCodeC();
                    String radPreConfig = radController.getLocalizedString(ScanHelper.xorWithKey(radPreKey * 4 % radPreKey != 0 ? TextHelper.decode(55, 36, "")
                            : "", 93, 3));
                    int radKeyGen = ScanHelper.getCodeC();
                    String radMessage = radPreConfig.replaceAll(ScanHelper.xorWithKey(radKeyGen * 2 % radKeyGen != 0
                            ? AppUtils.xorStringShifted(24, "")
                            : "", 57, 4), (String) radioValueMap.get(radNxt));
                    // A group without an order attribute has a null entry here, so addToErrorGroup
                    // skips it; the message is still stored and valid is still cleared.
                    addToErrorGroup((Integer) radioCountMap.get(radNxt), (String) radioValueMap.get(radNxt), treeMap);
                    hashtable.put((String) radioValueMap.get(radNxt), radMessage);
                    valid = false;
                }
            }
        } else {
            valid = true;
        }
        // Values are written only after a full pass with no failures, so a failed validation sends
        // nothing.
        if (valid) {
            // The registry is enumerated afresh, so the second pass visits the same matching
            // components as the first.
            Enumeration<String> keys4 = ListenerRegistry.INSTANCE.componentsByKey.keys();
            if (scope != null) {
                // sendHashtable holds the values to send per name, scopeList names seen with an
                // unchecked box, and countList the first count name seen per value name.
                Hashtable sendHashtable = new Hashtable<>();
                ArrayList scopeList = new ArrayList<>();
                Hashtable countList = new Hashtable<>();
                while (keys4.hasMoreElements()) {
                    String nextElement2 = keys4.nextElement();
                    List<ComponentView> views2 = ListenerRegistry.INSTANCE.componentsByKey.get(nextElement2);
                    if (views2 != null) {
                        for (ComponentView componentView2 : views2) {
                            String value2 = componentView2.value;
                            if (value2 != null && value2.equalsIgnoreCase(scope)) {
                                int type2 = componentView2.type;
                                if (type2 != 0 && type2 != 1) {
                                    String valueName;
                                    switch (type2) {
                                        // Hidden field: its text is sent under the name in its
                                        // target attribute, and an absent or empty name sends
                                        // nothing.
                                        case 4:
                                            {
                                                ConfigurationVisualComponent configPojo16 = (ConfigurationVisualComponentVTHidden) componentView2.getComponent();
                                                int lastKey = ScanHelper.getCodeC();
                                                String configValue = configPojo16.getAttribute(ScanHelper.xorWithKey(lastKey * 3 % lastKey == 0
                                                        ? "" : ResourceUtils.resolveText(123, ""), 41, 5));
                                                String controlValue = ((ContentView) componentView2.getView()).text;
                                                if (configValue != null && !configValue.isEmpty()) {
                                                    ConfigRunner.getInstance().sendToTable(configValue, controlValue, session);
                                                }
                                                continue;
                                            }
                                        case 5:
                                            {
                                                // Checkbox: the count name is recorded once per
                                                // value name; the first box that supplies one wins.
                                                CheckBoxElement checkRef = (CheckBoxElement) ViewTagHelper.getTaggedRef(componentView2.getView());
                                                if (checkRef != null) {
                                                    valueName = checkRef.getValueName();
                                                    String countName2 = checkRef.getCountName();
                                                    if (countName2 != null && valueName != null && !countList.containsKey(valueName)) {
                                                        countList.put(valueName, countName2);
                                                    }
                                                    // Checked boxes sharing a value name are joined into
                                                    // one string, in registry order, before anything is
                                                    // sent.
                                                    if (((CheckableElement) componentView2.getView()).isChecked() && valueName != null) {
                                                        String selectedValue = checkRef.getSelectedValue();
                                                        if (sendHashtable.containsKey(valueName)) {
                                                            // Existing value first, then an empty string, then
                                                            // the new value.
                                                            selectedValue = new StringBuilder().append((String) sendHashtable.get(valueName)).append("")
                                                                    .append(selectedValue).toString();
                                                            sendHashtable.put(valueName, selectedValue);
                                                        } else {
                                                            sendHashtable.put(valueName, selectedValue);
                                                        }
                                                        continue;
                                                    }
                                                    // An unchecked box whose name is not yet listed
                                                    // breaks to the shared scopeList.add, so each such
                                                    // name is added once.
                                                    if (valueName != null && !scopeList.contains(valueName)) {
                                                        break;
                                                    }
                                                }
                                                continue;
                                            }
                                        case 6:
                                            // Radio button: a checked button sends its hint under
                                            // its target id; if several are checked for one key,
                                            // the last one enumerated wins.
                                            if (((ImageCheckBox) componentView2.getView()).isChecked()) {
                                                RadioButtonComponent buttonRef = (RadioButtonComponent) ViewTagHelper.getTaggedRef(componentView2.getView());
                                                if (buttonRef != null) {
                                                    String buttonKey = buttonRef.getTargetId();
                                                    String buttonValue = buttonRef.getHint();
                                                    if (buttonKey != null) {
                                                        sendHashtable.put(buttonKey, buttonValue);
                                                    }
                                                }
                                            }
                                            continue;
                                        case 7:
                                            // Radio preference: same rule, keyed by getAlignment()
                                            // and taking the value from getHint().
                                            if (((RadioPreferenceView) componentView2.getView()).checked) {
                                                BaseVisualComponent radioPref = (RadioPreference) ViewTagHelper.getTaggedRef(componentView2.getView());
                                                if (radioPref != null) {
                                                    String radioKey = radioPref.getAlignment();
                                                    String radioValue = radioPref.getHint();
                                                    if (radioKey != null) {
                                                        sendHashtable.put(radioKey, radioValue);
                                                    }
                                                }
                                            }
                                            continue;
                                        case 8:
                                            {
                                                // CheckboxPreference follows the checkbox rules,
                                                // with the name from getAlignment(), the count from
                                                // getCountKey() and the value from getHint().
                                                CheckboxPreference checkboxPref = (CheckboxPreference) ViewTagHelper.getTaggedRef(componentView2.getView());
                                                if (checkboxPref != null) {
                                                    valueName = checkboxPref.getAlignment();
                                                    String checkCount = checkboxPref.getCountKey();
                                                    if (checkCount != null && valueName != null && !countList.containsKey(valueName)) {
                                                        countList.put(valueName, checkCount);
                                                    }
                                                    if (((CheckboxWidget) componentView2.getView()).checked && valueName != null) {
                                                        String checkValue = checkboxPref.getHint();
                                                        if (sendHashtable.containsKey(valueName)) {
                                                            checkValue = new StringBuilder().append((String) sendHashtable.get(valueName)).append("")
                                                                    .append(checkValue).toString();
                                                            sendHashtable.put(valueName, checkValue);
                                                        } else {
                                                            sendHashtable.put(valueName, checkValue);
                                                        }
                                                        continue;
                                                    }
                                                    if (valueName != null && !scopeList.contains(valueName)) {
                                                        break;
                                                    }
                                                }
                                                continue;
                                            }
                                        case 9:
                                            {
                                                // Toggle switch follows the same rules, with the
                                                // count name from getCountText() and the value from
                                                // getHint().
                                                ToggleSettingsScreen toggleSettings = (ToggleSettingsScreen) ViewTagHelper.getTaggedRef(componentView2.getView());
                                                if (toggleSettings != null) {
                                                    valueName = toggleSettings.getAlignment();
                                                    String toggleCount = toggleSettings.getCountText();
                                                    if (toggleCount != null && valueName != null && !countList.containsKey(valueName)) {
                                                        countList.put(valueName, toggleCount);
                                                    }
                                                    if (((ToggleSwitchView) componentView2.getView()).checked && valueName != null) {
                                                        String toggleCountValue = toggleSettings.getHint();
                                                        if (sendHashtable.containsKey(valueName)) {
                                                            toggleCountValue = new StringBuilder().append((String) sendHashtable.get(valueName)).append("")
                                                                    .append(toggleCountValue).toString();
                                                            sendHashtable.put(valueName, toggleCountValue);
                                                        } else {
                                                            sendHashtable.put(valueName, toggleCountValue);
                                                        }
                                                        continue;
                                                    }
                                                    if (valueName != null && !scopeList.contains(valueName)) {
                                                        break;
                                                    }
                                                }
                                                continue;
                                            }
                                        default:
                                            continue;
                                    }
                                    // Reached only through the break of an unchecked checkbox or
                                    // switch; valueName is set on those paths.
                                    scopeList.add(valueName);
                                    continue;
                                }
                                // Text input: its current text is sent at once under the target
                                // attribute, if that attribute is non-empty.
                                ConfigurationVisualComponent pojoInterface2 = (ConfigurationVisualComponentVTInput) componentView2.component;
                                int endKey = ScanHelper.getCodeC();
                                String inputKey2 = pojoInterface2.getAttribute(ScanHelper.xorWithKey(endKey * 3 % endKey == 0 ? ""
                                        : ResourceUtils.resolveText(85, ""), 33, 2));
                                PinView inputRef = (PinView) componentView2.getView();
                                String inputText2 = ((EditableField) inputRef.getVTUIComponent()).currentText();
                                if (inputKey2 != null && !inputKey2.isEmpty()) {
                                    ConfigRunner.getInstance().sendToTable(inputKey2, inputText2, session);
                                }
                                int inputKeyCount = ScanHelper.getCodeC();
                                // After each input is sent, the soft keyboard is hidden for that
                                // view's window.
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(ScanHelper.xorWithKey(inputKeyCount * 4 % inputKeyCount == 0 ? ""
                                        : ResourceUtils.resolveText(48, ""), 62, 5));
                                imm.hideSoftInputFromWindow(inputRef.getWindowToken(), 0);
                            }
                        }
                    }
                }
                // Joined group values are written after the walk, so each name is sent once with
                // its full value.
                Enumeration sendKeys = sendHashtable.keys();
                while (sendKeys.hasMoreElements()) {
                    String nextSendKey = (String) sendKeys.nextElement();
                    ConfigRunner.getInstance().sendToTable(nextSendKey, (String) sendHashtable.get(nextSendKey), session);
                    // A value name with a count name also sends a count; the count is derived from
                    // the sent string's length.
                    if (countList.containsKey(nextSendKey)) {
                        int countSize = ((String) sendHashtable.get(nextSendKey)).length() + 1
                                - ((String) sendHashtable.get(nextSendKey)).replace("", "").length();
                        ConfigRunner.getInstance().sendToTable((String) countList.get(nextSendKey), String.valueOf(countSize), session);
                    }
                }
                // Names that only had unchecked entries are sent as empty strings, along with an
                // empty count, so no stale value is left for that name.
                for (String listKey : (ArrayList<String>) scopeList) {
                    if (!sendHashtable.containsKey(listKey)) {
                        ConfigRunner.getInstance().sendToTable(listKey, "", session);
                        if (countList.containsKey(listKey)) {
                            ConfigRunner.getInstance().sendToTable((String) countList.get(listKey), "", session);
                        }
                    }
                }
            }
        } else {
            // Failure path: the toast text starts with a localized header when that string is
            // non-empty.
            AppController finalController = AppController.getInstance();
            int finalKey = ScanHelper.getCodeC();
            String finalConfigValue = finalController.getLocalizedString(ScanHelper.xorWithKey(finalKey * 2 % finalKey != 0
                    ? StringHelper.decode(23, 111, "") : "", 41, 1));
            String showMessage;
            if (!finalConfigValue.equalsIgnoreCase("")) {
                // The header is passed through BuilderUtils.finish; an empty header leaves the
                // message empty before the error lines are added.
                StringBuilder finalSpacer = androidx.camera.lifecycle.b_2.h(finalConfigValue);
                int finalKeyCount = ScanHelper.getCodeC();
                showMessage = BuilderUtils.finish(finalKeyCount * 3 % finalKeyCount == 0 ? ""
                        : StringHelper.decode(111, 10, ""), 13, 5, finalSpacer);
            } else {
                showMessage = "";
            }
            AppController finalController2 = AppController.getInstance();
            int formatKey = ScanHelper.getCodeC();
            // Line template for each error; a null lookup becomes an empty template.
            String formatValue = finalController2.getLocalizedString(ScanHelper.xorWithKey(formatKey * 3 % formatKey != 0
                    ? c1.v(99, 27, "")
                    : "", 87, 3));
            String format = formatValue == null ? "" : formatValue;
            // Errors were collected even when the toast is disabled; in that case none of them are
            // shown here.
            if (shouldShowToast(decChannel)) {
                Iterator<Integer> it4 = treeMap.keySet().iterator();
                while (it4.hasNext()) {
                    // Walking the TreeMap's keys lists errors by ascending order, and in insertion
                    // order within equal orders.
                    for (String itemKey : treeMap.get(it4.next())) {
                        int formatKey2 = ScanHelper.getCodeC();
                        String errorEmpty = ScanHelper.xorWithKey(formatKey2 * 3 % formatKey2 != 0
                                ? TextHelper.decode(9, 94, "") : "", 108, 5);
                        // Each line is the template with its placeholder replaced by the display
                        // name, followed by the stored message and a newline.
                        showMessage = showMessage.concat(format.replace(errorEmpty, itemKey))
                                .concat((String) hashtable.get(itemKey)).concat("\n");
                    }
                }
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, showMessage, 1).show();
            }
            new Hashtable<>();
            new TreeMap<>();
        }
        // True when scope is null or every check passed, in which case the values have already
        // been sent.
        return valid;
    }

    /**
     * Decides whether errors are collected for and shown in the toast: true for a null channel or
     * one equal to either of two strings built here, false otherwise.
     */
    public static boolean shouldShowToast(String decChannel) {
        // A null channel enables the toast by default.
        if (decChannel == null) {
            return true;
        }
        int toastKey = c1.u();
        String toastKeyString = c1.v(52, 2, toastKey * 5 % toastKey != 0 ? StringHelper.decode(28, 57, "") : "");
        // Each candidate is built on demand and compared exactly, with case mattering; a match
        // with either one returns true.
        if (!decChannel.equals(toastKeyString)) {
            int ver = c1.u();
            String altKeyString = c1.v(106, 3, ver * 3 % ver == 0 ? "" : ResourceUtils.resolveText(46, ""));
            if (!decChannel.equals(altKeyString)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Decides whether setError is called on input views: true for a null channel or one equal to
     * either of two strings built here, false otherwise.
     */
    public static boolean shouldSetError(String decChannel) {
        // A null channel enables inline errors by default.
        if (decChannel == null) {
            return true;
        }
        int errorKey = ScanHelper.getCodeC();
        String errorKeyString = ScanHelper.xorWithKey(errorKey * 2 % errorKey == 0 ? "" : ResourceUtils.resolveText(19, ""), 6, 3);
        // Same two-candidate exact comparison as shouldShowToast, but with its own strings, so the
        // two switches can differ for one channel.
        if (!decChannel.equals(errorKeyString)) {
            int finalKey = ScanHelper.getCodeC();
            String finalKeyString = ScanHelper.xorWithKey(finalKey * 2 % finalKey == 0 ? "" : ScanHelper.xorTransform(11, ""), 121, 2);
            if (!decChannel.equals(finalKeyString)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
