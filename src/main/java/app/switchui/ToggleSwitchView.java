package app.switchui;

import android.content.Context;
import android.view.View;

import app.component.ComponentWidget;

public final class ToggleSwitchView extends ComponentWidget
{
	public ToggleSwitchView2 switchView;

	@Override
	public View createView(){
		switchView = new ToggleSwitchView2(getContext());
		return switchView;
	}

	@Override
	public int getIndicatorHeight(){
		return (int)(getFontSize() * 1.3F);
	}

	@Override
	public int getIndicatorWidth(){
		return (int)(getFontSize() * 2.6F);
	}

	public ToggleSwitchView2 getSwitchView(){
		return switchView;
	}

	public void setBackgroundBoxOn(int color){
		switchView.setBackgroundBoxOn(color);
	}

	public void setBackgroundControlOn(int color){
		switchView.setBackgroundControlOn(color);
	}

	public void setBorderBoxOn(int on){
		switchView.setBorderBoxOn(on);
	}

	public void setBorderControlOn(int on){
		switchView.setBorderControlOn(on);
	}

	@Override
	public void setInitialState(boolean state){
		switchView.setInitialState(state);
	}

	@Override
	public void animateOff()
	{
		ToggleSwitchView2 v = switchView;
		v.initialState = false;
		v.animateControl(v.controlOnState, v.controlOffState);
		v.animateBoxColors(v.boxOnState, v.boxOffState);
	}

	@Override
	public void animateOn()
	{
		ToggleSwitchView2 v = switchView;
		v.initialState = true;
		v.animateControl(v.controlOffState, v.controlOnState);
		v.animateBoxColors(v.boxOffState, v.boxOnState);
	}

	public ToggleSwitchView(Context context) {
		super(context);
	}
}
