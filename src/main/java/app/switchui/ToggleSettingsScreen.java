package app.switchui;

import android.content.Context;
import android.view.View;

import app.actions.AppUtils;
import app.analytics3.DecryptUtils;
import app.bridge4.ListenerRegistry;
import app.component.BaseVisualComponent;
import app.component.ComponentInputImpl;
import app.component.ComponentWidget;
import app.config.ConfigRunner;
import app.accessibility2.Behavior;
import app.accessibility2.TextAccessibility;
import app.config2.AppController;
import app.config2.ComponentView;
import lists.ListJoiner;
import app.model8.TextCodec;
import app.strings.StringHelper;
import app.ui.settings.SettingsState;
import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.List;

import net.dorlevan.VTCommonActivity;

public final class ToggleSettingsScreen extends BaseVisualComponent
{
	public String countText;
	public String actValue;
	public String nextValue;
	public final app.model3.TextHelper boxHelper;

	public String getCountText(){
		return countText;
	}

	@Override
    public ArrayList getSubComponents(){
		ArrayList widgets = new ArrayList();
		widgets.add(((ToggleSwitchView)view).getTextView());
		return widgets;
	}

	@Override
	public View getRootView(){
		return ((ToggleSwitchView)view).getSwitchView();
	}

	@Override
    public void setBehavior(Behavior interactionBaseAdapter)
	{
		super.setBehavior(new TextAccessibility(new SettingsState(this)));
	}

	@Override
	public void onCheckedChanged(boolean state)
	{
		if (state)
		{
			if (!(actValue == null || actValue.equals("")))
			{
				AppController.getInstance().dispatchCallback(actValue, scope);
			}
		}
		else{
			if (!(nextValue == null || nextValue.equals("")))
			{
				AppController.getInstance().dispatchCallback(nextValue, scope);
			}
		}
	}

	@Override
	public boolean handleValue(String sz)
	{
		int seed2 = AppUtils.fallbackValue();
		String sz1 = AppUtils.xorStringShifted(2, 91, seed2 * 5 % seed2 != 0 ? ScanHelper.xorWithKey("", 100, 20) : "");
		if (sz.equalsIgnoreCase(sz1))
		{
			((ToggleSwitchView)view).setChecked(true);
			return true;
		}

		int seed = AppUtils.fallbackValue();
		sz1 = AppUtils.xorStringShifted(4, 27, seed * 5 % seed == 0 ? "" : TextCodec.decode(87, ""));
		if (sz.equalsIgnoreCase(sz1))
		{
			((ToggleSwitchView)view).setChecked(false);
			return true;
		}

		int seed1 = AppUtils.fallbackValue();
		sz1 = AppUtils.xorStringShifted(1, 14, seed1 * 5 % seed1 != 0 ? DecryptUtils.decryptStringD(126, "") : "");
		if (sz.equalsIgnoreCase(sz1))
		{
			((ToggleSwitchView)view).toggle();
			return true;
		}
		return false;
	}

	@Override
	public void refresh()
	{
		applyBoxColors();
		applyControlColors();

		int seed = ScanHelper.getCodeC();
		actValue = resolveAttribute(ScanHelper.xorWithKey(seed * 5 % seed != 0 ? StringHelper.decode(111, 66, "") : "", 16, 3));

		int seed1 = TextCodec.nextSeed();
		nextValue = resolveAttribute(TextCodec.decode(5, seed1 * 3 % seed1 == 0 ? "" : AppUtils.xorStringShifted(107, 35, "")));

		int seed2 = app.model3.TextHelper.nextSeed();
		countText = String.valueOf(component.getAttribute(app.model3.TextHelper.decode(105, 5, seed2 * 5 % seed2 != 0 ? TextCodec.decode(84, "") : "")));
	}

	@Override
    public void setupListeners()
	{
		int seed = c1.u();
		String sz = c1.v(40, 3, seed * 3 % seed == 0 ? "" : AppUtils.xorStringShifted(123, 92, ""));

		int seed1 = c1.u();
		sz = getAttributeOrDefault(sz, c1.v(66, 1, seed1 * 2 % seed1 != 0 ? StringHelper.decode(40, 69, "") : ""));

		((ToggleSwitchView)view).setIndicatorPosition(sz);
	}

	public void applyBoxColors()
	{
		int seed = ScanHelper.nextSeed();
		String sz1 = ScanHelper.xorTransform(2, seed * 4 % seed == 0 ? "" : StringHelper.decode(6, 56, ""));

		int seed1 = ScanHelper.nextSeed();
		String sz = ScanHelper.xorTransform(3, seed1 * 3 % seed1 == 0 ? "" : ScanHelper.xorTransform(77, ""));
		int i = getColorOrDefault(sz1, sz);

		((ToggleSwitchView)view).setBackgroundBoxOn(i);
		int seed2 = ScanHelper.nextSeed();
		sz1 = ScanHelper.xorTransform(1, seed2 * 5 % seed2 != 0 ? c1.v(95, 15, "") : "");

		// the border falls back to the background color when none is configured
		Integer j = getColorAttribute(sz1);
		((ToggleSwitchView)view).setBorderBoxOn(j == null ? i : j);
	}
	public void applyControlColors()
	{
		int seed = ScanHelper.getCodeC();
		String bgColorKey = ScanHelper.xorWithKey(seed * 3 % seed != 0 ? AppUtils.xorStringShifted(120, 124, "") : "", 7, 5);

		int seed1 = ScanHelper.getCodeC();
		int bgColor = getColorOrDefault(bgColorKey, ScanHelper.xorWithKey(seed1 * 4 % seed1 != 0 ? DecryptUtils.decryptStringC(109, 74, "") : "", 108, 2));

		((ToggleSwitchView)view).setBackgroundControlOn(bgColor);

		int seed2 = ScanHelper.getCodeC();
		String borderColorKey = ScanHelper.xorWithKey(seed2 * 3 % seed2 == 0 ? "" : ScanHelper.xorWithKey("", 38, 111), 10, 2);

		Integer borderColor = getColorAttribute(borderColorKey);
		((ToggleSwitchView)view).setBorderControlOn(borderColor == null ? bgColor : borderColor);
	}

	@Override
	public void registerInstance()
	{
		super.registerInstance();
		ComponentWidget nf = view;
		if (nf == null) return;

		int flags = DecryptUtils.getFlagsL();
		String name = DecryptUtils.decryptStringC(2, 21, flags * 5 % flags != 0 ? c1.v(79, 82, "") : "");
		ListenerRegistry.INSTANCE.register(
				name,
				new ComponentView(scope, new ComponentInputImpl(component), nf, 9)
		);
	}

	@Override
	public void onConfigured()
	{
		String displayName = fontColorName;
		if (displayName == null) return;

		String oldValues = ConfigRunner.getInstance().getEntryValueFor(fontColorName, scope);
		if (oldValues == null) oldValues = "";

		boolean valid = ((ToggleSwitchView)view).checked;
		List values = ListJoiner.updateSelection(oldValues, tooltip, valid);
		String sz = ListJoiner.join(values);
		ConfigRunner.getInstance().sendToTable(fontColorName, sz, scope);
		int newCount = values.size();
		if ((countText == null ? 0 : 1) != 0)
		{
			ConfigRunner.getInstance().sendToTable(countText, String.valueOf(newCount), scope);
		}
	}

	@Override
    public ComponentWidget createView(Context ctx)
	{
		return new ToggleSwitchView(ctx);
	}

	public ToggleSettingsScreen(VTCommonActivity r)
	{
		super(r);
		countText = null;
		actValue = null;
		nextValue = null;
		boxHelper = new app.model3.TextHelper();
	}
}
