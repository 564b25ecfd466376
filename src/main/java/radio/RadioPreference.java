/*
 * A radio component in a named group. refresh reads the group key, the checked flag and a callback
 * name from attributes. When the radio becomes checked, it unchecks the other members of its group
 * through AppUtils and dispatches the callback name to AppController. It wraps a
 * RadioPreferenceView, and its view getter returns the inner RadioButtonDrawable.
 */
package radio;

import android.content.Context;
import android.view.View;

import app.accessibility2.Behavior;
import app.accessibility2.TextAccessibility;
import app.analytics3.AppUtils;
import app.bridge4.ListenerRegistry;
import app.component.BaseVisualComponent;
import app.component.ComponentInputImpl;
import app.component.ComponentWidget;
import app.config.ConfigRunner;
import app.config2.AppController;
import app.config2.ComponentView;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.session.InterfaceSession;
import app.text.StringHelper;
import app.ui.settings.SettingsState;
import app.util.ScanHelper;

import codec.TextDecoder;

import com.google.android.gms.internal.measurement.c1;

import net.dorlevan.VTCommonActivity;

import java.util.ArrayList;

public final class RadioPreference extends BaseVisualComponent {
	/**
	 * Stays null until refresh runs; isChecked unboxes it, so calling it earlier throws
	 * NullPointerException.
	 */
	public Boolean checked = null;
	/**
	 * Group key passed to uncheckOthersInGroup; null or empty means the radio belongs to no group.
	 */
	public String indicatorText = null;
	public final AppUtils preferences = new AppUtils();
	/**
	 * Name sent to AppController.dispatchCallback when the radio becomes checked; null or empty
	 * skips the dispatch.
	 */
	public String positionText = null;

	public RadioPreference(VTCommonActivity _activity) {
		super(_activity);
	}

	@Override
	public final void applyInitialChecked() {
		super.applyInitialChecked();
		if (this.indicatorText != null && !this.indicatorText.equals("")) {
			this.preferences.getClass();
			// Leaves one checked radio per group once the initial state has been applied.
			AppUtils.uncheckOthersInGroup(this.indicatorText, this);
		}
	}

	@Override
	public final ComponentWidget createView(Context context) {
		return new RadioPreferenceView(context);
	}

	@Override
	public final View getView() {
		// The cast requires that view was built by createView.
		return ((RadioPreferenceView) this.view).getRadioView();
	}

	@Override
	public final boolean handleValue(String str) {
		int code = ScanHelper.getCodeC();
		if (str.equalsIgnoreCase(ScanHelper.xorWithKey(code * 4 % code == 0 ? "" : StringHelper.decodeText(59, 57, ""), 76, 3))) {
			((RadioPreferenceView) this.view).setChecked(true);
			return true;
		}
		return false;
	}

	@Override
	public final void onConfigured() {
		// The entry is stored only when a font color name is set and the radio is currently
		// checked.
		if (this.fontColorName == null) {
			return;
		}
		if (!((RadioPreferenceView) this.view).checked) {
			return;
		}
		ConfigRunner configRunner = ConfigRunner.getInstance();
		InterfaceSession session = this.scope;
		String str = this.fontColorName;
		String str2 = this.tooltip;
		configRunner.getClass();
		int i;
		try {
			// A key that does not parse as an integer ends the method with nothing stored;
			// NumberFormatException is an IllegalArgumentException.
			i = Integer.parseInt(configRunner.encodeKey(str, session));
		} catch (IllegalArgumentException e) {
			return;
		}
		configRunner.storeEntry(session, i, str2, false, false, false);
	}

	@Override
	public final void refresh() {
		initIndicatorColors();
		int seed = TextDecoder.getSeed();
		this.indicatorText = resolveAttribute(TextDecoder.buildText(82, 3, seed * 2 % seed == 0 ? "" : AppUtils.decryptStringC(18, 47, "")));
		int code = c1.u();
		this.checked = getBooleanAttribute(c1.v(58, 4, code * 3 % code == 0 ? "" : TextDecoder.buildText(49, 96, "")));
		int code2 = c1.u();
		this.positionText = resolveAttribute(c1.v(58, 2, code2 * 5 % code2 == 0 ? "" : StringHelper.decodeText(22, 112, "")));
	}

	@Override
	public final void registerInstance() {
		super.registerInstance();
		// With no view, nothing is registered.
		ComponentWidget v = this.view;
		if (v == null) {
			return;
		}
		ListenerRegistry dispatcher = ListenerRegistry.INSTANCE;
		int count = ResourceUtils.resourceCount();
		dispatcher.register(ResourceUtils.getResourceString(5, count * 3 % count == 0 ? "" : ScanHelper.xorTransform(106, "")), new ComponentView(this.scope, new ComponentInputImpl(this.component), v, 7));
	}

	@Override
	public final ArrayList getSubComponents() {
		// Only the text view is reported as a sub-component; the drawable is left out.
		ArrayList arrayList = new ArrayList();
		arrayList.add(((RadioPreferenceView) this.view).getTextView());
		return arrayList;
	}

	@Override
	public final void setBehavior(Behavior behavior) {
		// The passed behavior is not used; a TextAccessibility backed by this component's settings
		// state is installed instead.
		super.setBehavior(new TextAccessibility(new SettingsState(this)));
	}

	@Override
	public final void onCheckedChanged(boolean enabled) {
		boolean valid;
		// Unchecking does nothing here; only the newly checked radio clears the others in its
		// group.
		if (!enabled) {
			return;
		}
		if (this.indicatorText == null || this.indicatorText.equals("")) {
			valid = false;
		} else {
			valid = true;
		}
		if (valid) {
			AppUtils appUtils = this.preferences;
			String str = this.indicatorText;
			appUtils.getClass();
			AppUtils.uncheckOthersInGroup(str, this);
		}
		updateTextFromAttribute();
		if (this.positionText != null && !this.positionText.equals("")) {
			AppController launcher = AppController.getInstance();
			InterfaceSession sess = this.scope;
			launcher.dispatchCallback(this.positionText, sess);
		}
	}

	@Override
	public final void setupListeners() {
		int seed = TextDecoder.getSeed();
		// The indicator position comes from an attribute, with a fixed default when the attribute
		// is absent.
		String name = TextDecoder.buildText(27, 2, seed * 2 % seed == 0 ? "" : TextHelper.buildName(107, ""));
		int seed2 = TextDecoder.getSeed();
		String position = getAttributeOrDefault(name, TextDecoder.buildText(24, 4, seed2 * 3 % seed2 == 0 ? "" : AppUtils.decryptStringC(53, 31, "")));
		((RadioPreferenceView) this.view).setIndicatorPosition(position);
	}

	public final void initIndicatorColors() {
		// Two color attributes, each with a default, set the ring-and-dot color and the background
		// fill.
		ComponentWidget viewComponent = this.view;
		int seed = TextHelper.getSeed();
		String name = TextHelper.buildName(2, seed * 3 % seed != 0 ? StringHelper.decodeText(2, 59, "") : "");
		int seed2 = TextHelper.getSeed();
		((RadioPreferenceView) viewComponent).setIndicatorColor(getColorOrDefault(name, TextHelper.buildName(2, seed2 * 5 % seed2 != 0 ? TextDecoder.buildText(119, 8, "") : "")));
		ComponentWidget viewComponent2 = viewComponent;
		int seed3 = TextHelper.getSeed();
		String name2 = TextHelper.buildName(5, seed3 * 5 % seed3 == 0 ? "" : TextDecoder.buildText(92, 14, ""));
		int seed4 = TextHelper.getSeed();
		((RadioPreferenceView) viewComponent2).setBackgroundRadioColor(getColorOrDefault(name2, TextHelper.buildName(4, seed4 * 2 % seed4 == 0 ? "" : ResourceUtils.getResourceString(121, ""))));
	}

	// The text the radio shows beside its indicator: the value its group takes while it is the checked one
	public final String getLabelText() {
		View view = getView();
		// The empty string is returned when the view is not a ComponentWidget or has no text view.
		if (view instanceof app.component.ComponentWidget && ((app.component.ComponentWidget) view).textView != null) {
			return ((app.component.ComponentWidget) view).textView.getText().toString();
		}
		return "";
	}

	public final String getIndicatorText() {
		return this.indicatorText;
	}

	public final boolean isChecked() {
		return this.checked;
	}
}
