package app.ui4;

import android.view.View;

import app.action.ValueEncoder;
import app.analytics3.AppUtils;
import app.config2.AppController;
import app.format.ResourceUtils;
import app.labels.LabelHelper;
import app.session.InterfaceSession;
import app.ui6.ComponentPresenter;
import app.ui6.ComponentState;

import com.google.android.gms.internal.measurement.c1;

import net.dorlevan.VTCommonActivity;

public final class IconPresenter extends ComponentPresenter implements
		View.OnClickListener {
	public IconView view;

	public String source = null;

	public final ValueEncoder clickHandler;

	public IconPresenter(VTCommonActivity activity) {
		this.activity = activity;
		this.clickHandler = new ValueEncoder(0);
	}

	@Override
	public final boolean canHandle(String key) {
		applyState(key);
		if (isAnimating()) {
			updateTextFromAttribute();
			setupView();
			applyWidth();
			applyHeight();
			applyGravity();
			applyTransform();
			applyVisibility();
			applyPadding();
			boolean needRender = this.needsRefresh;
			if (needRender) {
				this.view.requestLayout();
				this.view.invalidate();
			}
		} else if (isInteractive()) {
			refreshVisibility();
		} else {
			if (ComponentState.parse(key) == ComponentState.CLICK) {
				this.view.performClick();
			} else {
				if (ComponentState.parse(key) == ComponentState.TOGGLE) {
					applyOnCallEffect();
				} else {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public final void initialize(InterfaceSession scope) {
		super.initialize(scope);
		this.view = new IconView(this);
		setupView();
		applyWidth();
		applyHeight();
		applyGravity();
		applyTransform();
		applyVisibility();
		applyPadding();
	}

	@Override
	public final void onClick(View v) {
		boolean hasClick = (this.source != null);
		if (hasClick) {
			AppController.getInstance().dispatchCallback(this.source, this.scope);
		}
	}

	public final void setupView() {
		updateText();
		String resolved = null;
		int key = c1.u();
		String src = c1.v(74, 5, key * 4 % key == 0 ? "" : c1.v(42, 44, ""));
		resolved = resolveAttribute(src);
		if (resolved != null)
			this.view.setSource(resolved);
		Integer tintColor = null;
		key = ResourceUtils.nextKey();
		src = ResourceUtils.getConstant(3, key * 4 % key != 0 ? c1.v(62, 3, "") : "");
		tintColor = getColorAttribute(src);
		if (tintColor != null)
			this.view.setIconColor(tintColor.intValue());
		key = AppUtils.nextKey();
		src = AppUtils.decryptStringC(3, 82, key * 5 % key == 0 ? "" : LabelHelper.getConstant(5, 125, ""));
		resolved = resolveAttribute(src);
		this.source = resolved;
		this.view.setOnClickListener(this);
	}

	@Override
	public final View getView() {
		return (View) this.view;
	}

	@Override
	public final boolean isRootView() {
		return true;
	}
}
