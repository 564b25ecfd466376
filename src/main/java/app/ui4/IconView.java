package app.ui4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.view.View;

import app.config2.ActivityProvider;
import app.config2.AppController;
import app.translation.TranslationCursor;
import app.ui5.ComponentView;
import app.ui5.LayoutElement;
import app.ui6.ComponentPresenter;
import app.util2.BitmapSizes;

public final class IconView extends View implements LayoutElement {
	public final ComponentPresenter parent;

	public String source;

	public final Paint paint = new Paint();

	public final Rect bounds = new Rect();

	public float widthPercentage = -1.0F;

	public float heightPercentage = -1.0F;

	public float leftPadding = 0.0F;

	public float topPadding = 0.0F;

	public float rightPadding = 0.0F;

	public float bottomPadding = 0.0F;

	public int leftMargin = 0;

	public int rightMargin = 0;

	public int topMargin = 0;

	public int bottomMargin = 0;

	public float fixedLeftMargin = -1.0F;

	public float fixedRightMargin = -1.0F;

	public float fixedTopMargin = -1.0F;

	public float fixedBottomMargin = -1.0F;

	public int fixedWidth = -1;

	public int fixedHeight = -1;

	public float aleftPercentage = -1.0F;

	public float atopPercentage = -1.0F;

	public float aleftFixed = -1.0F;

	public float atopFixed = -1.0F;

	public int zIndex = 0;

	public int xPosition = 0;

	public int yPosition = 0;

	public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;

	public String onLoadEffect = null;

	public String onCallEffect = null;

	public boolean effectExecuted = false;

	public IconView(ComponentPresenter parent) {
		super(parent.activity);
		this.parent = parent;
	}

	private int[] getBitmapSize() {
		int[] resErrReturn = { 0, 0 };
		boolean hasSource = (this.source != null && !this.source.isEmpty());
		if (!hasSource)
			return resErrReturn;
		BitmapSizes h = AppController.getInstance().getHelper();
		String str = this.source;
		int[] sizes = h.getSize(str);
		return (sizes == null) ? resErrReturn : sizes;
	}

	private Bitmap getImage() {
		TranslationCursor tc = this.parent.dataSource;
		BitmapSizes h = AppController.getInstance().getHelper();
		String str = this.source;
		int w = this.bounds.right;
		int h1 = this.bounds.bottom;
		Bitmap b = h.loadBitmap(str, w, h1, tc);
		return b;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		boolean hasSource = (this.source != null && !this.source.isEmpty());
		if (hasSource) {
			Bitmap bitmap = getImage();
			if (bitmap != null) {
				float l = 0.0F;
				int y = getHeight();
				int y2 = bitmap.getHeight();
				int y1 = y - y2;
				float t = y1 / 2.0F;
				canvas.drawBitmap(bitmap, l, t, this.paint);
			}
		}
	}

	@Override
	public final void onMeasure(int wS, int hS) {
		if (getVisibility() == 8) {
			setMeasuredDimension(0, 0);
			return;
		}
		int widthSize = View.MeasureSpec.getSize(wS);
		int heightMode = View.MeasureSpec.getMode(hS);
		int heightSize = View.MeasureSpec.getSize(hS);
		// unspecified height with no size: treat as unbounded
		if (heightMode == 0 && heightSize == 0)
			heightSize = 16777215;
		computeMargins();
		boolean hasPercentage = (this.widthPercentage != -1.0F);
		if (!hasPercentage) {
			int i = this.fixedWidth;
			boolean hasFixed = (i != -1);
			if (hasFixed) {
				widthSize = this.fixedWidth - this.leftMargin - this.rightMargin;
			} else {
				widthSize -= this.leftMargin + this.rightMargin;
				int[] sizes = getBitmapSize();
				int w = this.leftMargin + this.rightMargin + sizes[0];
				widthSize = Math.min(widthSize, w);
			}
		}
		hasPercentage = (this.heightPercentage != -1.0F);
		if (!hasPercentage) {
			int i = this.fixedHeight;
			boolean hasFixed = (i != -1);
			if (hasFixed) {
				heightSize = this.fixedHeight - this.topMargin - this.bottomMargin;
			} else {
				heightSize -= this.topMargin + this.bottomMargin;
				int bitmapHeight = getBitmapSize()[1];
				int w = this.topMargin + this.bottomMargin + bitmapHeight;
				heightSize = Math.min(heightSize, w);
			}
		}
		this.bounds.set(0, 0, widthSize, heightSize);
		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	public final void computeMargins() {
		this.leftMargin = (this.fixedLeftMargin == -1.0F) ? ActivityProvider
				.toPixels(this.leftPadding) : (int) (this.fixedLeftMargin + 0.5F);
		this.rightMargin = (this.fixedRightMargin == -1.0F) ? ActivityProvider
				.toPixels(this.rightPadding) : (int) (this.fixedRightMargin + 0.5F);
		this.topMargin = (this.fixedTopMargin == -1.0F) ? ActivityProvider
				.toPixels(this.topPadding) : (int) (this.fixedTopMargin + 0.5F);
		this.bottomMargin = (this.fixedBottomMargin == -1.0F) ? ActivityProvider
				.toPixels(this.bottomPadding) : (int) (this.fixedBottomMargin + 0.5F);
	}

	@Override
	public void setFixedHeight(int height) {
		this.fixedHeight = height;
	}

	@Override
	public void setFixedWidth(int width) {
		this.fixedWidth = width;
	}

	@Override
	public void setxPosition(int p) {
		this.xPosition = p;
	}

	@Override
	public void setyPosition(int p) {
		this.yPosition = p;
	}

	@Override
	public void setWidthPercentage(float p) {
		this.widthPercentage = p;
	}

	@Override
	public void setHeightPercentage(float p) {
		this.heightPercentage = p;
	}

	@Override
	public final void setPosition(float left, float leftFixed, float top, float topFixed, int z, ComponentView.PositionType type) {
		this.aleftPercentage = left;
		this.aleftFixed = leftFixed;
		this.atopPercentage = top;
		this.atopFixed = topFixed;
		this.zIndex = z;
		this.positionType = type;
	}

	@Override
	public final void setPaddings(float pl, float pt, float pr, float pb) {
		this.leftPadding = pl;
		this.topPadding = pt;
		this.rightPadding = pr;
		this.bottomPadding = pb;
	}

	@Override
	public final void setMargins(float left, float top, float right, float bottom) {
		this.fixedLeftMargin = left;
		this.fixedTopMargin = top;
		this.fixedRightMargin = right;
		this.fixedBottomMargin = bottom;
	}

	@Override
	public float getHeightPercentage() {
		return this.heightPercentage;
	}

	@Override
	public float getWidthPercentage() {
		return this.widthPercentage;
	}

	@Override
	public int getFixedWidth() {
		return this.fixedWidth;
	}

	@Override
	public int getFixedHeight() {
		return this.fixedHeight;
	}

	@Override
	public int getxPosition() {
		return this.xPosition;
	}

	@Override
	public int getyPosition() {
		return this.yPosition;
	}

	@Override
	public int getzIndex() {
		return this.zIndex;
	}

	@Override
	public ComponentView.PositionType getPositionType() {
		return this.positionType;
	}

	@Override
	public float getAleftPercentage() {
		return this.aleftPercentage;
	}

	@Override
	public float getAtopPercentage() {
		return this.atopPercentage;
	}

	@Override
	public float getAleftFixed() {
		return this.aleftFixed;
	}

	@Override
	public float getAtopFixed() {
		return this.atopFixed;
	}

	@Override
	public int getMeasuredLeftMargin() {
		return this.leftMargin;
	}

	@Override
	public int getMeasuredTopMargin() {
		return this.topMargin;
	}

	@Override
	public int getMeasuredRightMargin() {
		return this.rightMargin;
	}

	@Override
	public int getMeasuredBottomMargin() {
		return this.bottomMargin;
	}

	@Override
	public final void setEffects(String onLoadEffect, String onCallEffect) {
		this.onLoadEffect = onLoadEffect;
		this.onCallEffect = onCallEffect;
	}

	@Override
	public void setOnLoadEffectExecuted(boolean executed) {
		this.effectExecuted = executed;
	}

	@Override
	public final boolean isOnLoadEffectExecuted() {
		return this.effectExecuted;
	}

	@Override
	public String getOnLoadEffect() {
		return this.onLoadEffect;
	}

	@Override
	public String getOnCallEffect() {
		return this.onCallEffect;
	}

	@Override
	public void setComponentVerticalAlignment(String string) {
	}

	@Override
	public void setComponentInnerAlignment(String string) {
	}

	@Override
	public void setComponentBackgroundDrawable(String string) {
		this.source = string;
	}

	@Override
	public void setComponentBackgroundColor(Integer color) {
	}

	public void setIconColor(int color) {
		PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
		this.paint.setColorFilter(colorFilter);
	}

	public void setSource(String source) {
		this.source = source;
	}
}
