/*
 * Hosts a single CarouselView and implements the layout, background and border interfaces the
 * presenter drives. Setters only store values, and onMeasure turns them into pixels. It works out
 * margins, any fixed size, the background bitmap and both paddings, then measures the carousel to
 * exactly the space left inside border and padding. onLayout places the carousel at the border's
 * frame offset, pushed down by the top padding, and dispatchDraw paints border, background and
 * then children. Padding and background settings therefore take effect only after the next measure
 * pass.
 */
package cards.ui;

import app.util.ScanHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import background.BackgroundDrawer;
import background.BackgroundSpec.Gradient.BorderEdge;
import background.BackgroundView;
import app.measurement.DelegateHolder;
import app.carousel.CarouselView;
import app.config2.ActivityProvider;
import app.config2.AppController;
import app.format.ResourceUtils;
import app.theme.BorderAttributes;
import app.theme.BorderStyleListener;
import app.ui5.ComponentView;
import app.ui5.LayoutElement;

// Vista que contiene el carousel y maneja background, border y padding
public final class CardsView extends ViewGroup implements LayoutElement, BackgroundView, BorderStyleListener {
   /**
    * Paints the color, gradient or bitmap over the whole view in dispatchDraw.
    */
   public final BackgroundDrawer backgroundPainter;
   /**
    * Supplies the border size subtracted in onMeasure and the frame offset used in onLayout, and
    * draws the border itself.
    */
   public final DelegateHolder borderHelper;
   /**
    * The only child, created and added in the constructor.
    */
   public CarouselView cardsList;
   /**
    * -1 marks an unset value, as for the other percentage, alignment and fixed-size fields below.
    */
   public float widthPercentage = -1.0F;
   public float heightPercentage = -1.0F;
   /**
    * Set by setPaddings, but read only by computeMargins as the pixel-converted fallback when the
    * matching margin percentage is unset.
    */
   public float leftInset = 0.0F;
   public float topInset = 0.0F;
   public float rightInset = 0.0F;
   public float bottomInset = 0.0F;
   /**
    * A value of -1 makes computeMargins fall back to the inset of the same side.
    */
   public float leftMarginPercent = -1.0F;
   public float rightMarginPercent = -1.0F;
   public float topMarginPercent = -1.0F;
   public float bottomMarginPercent = -1.0F;
   /**
    * Rewritten by computeMargins on each measure pass and subtracted from a fixed width or height.
    */
   public int measuredLeftMargin = 0;
   public int measuredRightMargin = 0;
   public int measuredTopMargin = 0;
   public int measuredBottomMargin = 0;
   /**
    * When not -1, replaces the measure spec size after the margins are subtracted.
    */
   public int fixedWidth = -1;
   public int fixedHeight = -1;
   public float alignLeftPercentage = -1.0F;
   public float alignTopPercentage = -1.0F;
   public float alignLeftFixed = -1.0F;
   public float alignTopFixed = -1.0F;
   public int zIndex = 0;
   public int xPosition = 0;
   public int yPosition = 0;
   public PositionType positionType;
   public String onLoadEffect;
   public String onCallEffect;
   public boolean onLoadEffectExecuted;
   /**
    * Raw padding text, either "0", a number, a percentage or a dimension, resolved by resolveSize.
    */
   public String paddingTopValue;
   public String paddingBottomValue;
   /**
    * Stay -1 until the first onMeasure. onLayout reads the top value, so layout relies on a
    * measure pass having run first.
    */
   public int paddingTopPixels;
   public int paddingBottomPixels;
   /**
    * Cached bitmap for backgroundImage. loadedBackgroundImage records the path it was loaded from,
    * so a changed path triggers a reload on the next measure.
    */
   public Bitmap backgroundBitmap;
   public String backgroundImage;
   public String loadedBackgroundImage;

   public CardsView(Context context) {
      super(context);
      this.positionType = PositionType.DEFAULT;
      this.onLoadEffect = null;
      this.onCallEffect = null;
      this.onLoadEffectExecuted = false;
      // Padding text starts at "0", which resolveSize maps straight to zero pixels.
      this.paddingTopValue = "0";
      this.paddingBottomValue = "0";
      this.paddingTopPixels = -1;
      this.paddingBottomPixels = -1;
      this.backgroundPainter = new BackgroundDrawer();
      this.borderHelper = new DelegateHolder(4);
      this.cardsList = new CarouselView(context);
      this.addView(this.cardsList);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // A GONE view takes no space and does not measure the carousel.
      if (this.getVisibility() == View.GONE) {
         this.setMeasuredDimension(0, 0);
      } else {
         int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
         int heightMode = MeasureSpec.getMode(heightMeasureSpec);
         int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
         // An unspecified zero height is replaced with a very large height, so the carousel is not
         // measured to nothing.
         if (heightMode == MeasureSpec.UNSPECIFIED && heightSpecSize == 0) {
            heightSpecSize = 16777215;
         }

         this.computeMargins();
         if (this.fixedWidth != -1) {
            // For example, fixedWidth 300 with 10-pixel margins on each side gives a width of 280.
            widthSpecSize = this.fixedWidth - (this.measuredLeftMargin + this.measuredRightMargin);
         }

         if (this.fixedHeight != -1) {
            heightSpecSize = this.fixedHeight - (this.measuredTopMargin + this.measuredBottomMargin);
         }

         // Loads only when an image is set and either no bitmap is cached or the path changed
         // since the last load. The bitmap is sized to the current width and height.
         if (this.backgroundImage != null && !this.backgroundImage.equals("") && (this.backgroundBitmap == null || !this.backgroundImage.equals(this.loadedBackgroundImage))) {
            this.backgroundBitmap = AppController.getInstance().getHelper().loadBitmap(this.backgroundImage, widthSpecSize, heightSpecSize, null);
            this.loadedBackgroundImage = this.backgroundImage;
         }

         DelegateHolder border = this.borderHelper;
         int innerWidth = widthSpecSize - this.borderHelper.getWidthPx();
         // Both paddings are resolved against the inner width, so a percentage is taken of the
         // width even for vertical padding. With inner width 400, "10%" gives 40 pixels.
         this.paddingTopPixels = this.resolveSize(innerWidth, this.paddingTopValue);
         this.paddingBottomPixels = this.resolveSize(innerWidth, this.paddingBottomValue);
         // For example, height 600, border height 4 and paddings of 40 and 20 leave 536 pixels for
         // the carousel.
         int innerHeight = heightSpecSize - border.getHeightPx() - (this.paddingTopPixels + this.paddingBottomPixels);
         // 1073741824 is MeasureSpec.EXACTLY, which forces the carousel to exactly the inner size.
         this.cardsList.measure(MeasureSpec.makeMeasureSpec(innerWidth, 1073741824), MeasureSpec.makeMeasureSpec(innerHeight, 1073741824));
         // The view reports the spec size whatever the spec mode, so it fills the space it is
         // offered.
         this.setMeasuredDimension(widthSpecSize, heightSpecSize);
      }
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // The bottom padding needs no offset here, because onMeasure already left it out of the
      // carousel's height.
      int frameLeft = this.borderHelper.getFrameLeft();
      int frameTop = this.borderHelper.getFrameTop() + this.paddingTopPixels;
      this.cardsList.layout(frameLeft, frameTop, frameLeft + this.cardsList.getMeasuredWidth(), frameTop + this.cardsList.getMeasuredHeight());
   }

   @Override
   public final void dispatchDraw(Canvas canvas) {
      // drawOn is paired with the stop() call at the end of this method, after the children have
      // drawn.
      this.borderHelper.drawOn(canvas, this.getWidth(), this.getHeight());
      float w = (float) this.getWidth();
      float h = (float) this.getHeight();
      BackgroundDrawer painter = this.backgroundPainter;
      
      // Bounds are reset to the full view on every draw, so a size change needs no extra call.
      RectF rect = new RectF(0.0F, 0.0F, w, h);
      painter.spec.bounds = rect;
      if (this.backgroundBitmap != null) {
         painter.setBitmap(this.backgroundBitmap);
      }

      this.backgroundPainter.draw(canvas);
      // Children draw after the background, so the carousel sits on top of it.
      super.dispatchDraw(canvas);
      this.borderHelper.stop();
   }

   /**
    * Both component background setters do nothing; color reaches the painter through
    * setBackgroundColor.
    */
   @Override
   public void setComponentBackgroundColor(Integer color) {
   }

   @Override
   public void setComponentBackgroundDrawable(String drawable) {
   }

   @Override
   public void setBackgroundColor(Integer color) {
      this.backgroundPainter.setColor(color);
   }

   /**
    * Stores the path for the reload check in onMeasure and marks the painter's image options
    * dirty.
    */
   @Override
   public void setBackgroundImage(String imagePath) {
      this.backgroundImage = imagePath;
      BackgroundDrawer painter = this.backgroundPainter;
      painter.setImage(imagePath);
      painter.spec.imageOptions.dirty = true;
   }

   /**
    * Alignment settings do nothing here; the carousel is always placed at the border frame offset.
    */
   @Override
   public void setComponentVerticalAlignment(String alignment) {
   }

   @Override
   public void setComponentInnerAlignment(String alignment) {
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
   public int getFixedHeight() {
      return this.fixedHeight;
   }

   @Override
   public int getFixedWidth() {
      return this.fixedWidth;
   }

   @Override
   public float getAleftFixed() {
      return this.alignLeftFixed;
   }

   @Override
   public float getAtopFixed() {
      return this.alignTopFixed;
   }

   @Override
   public float getAleftPercentage() {
      return this.alignLeftPercentage;
   }

   @Override
   public float getAtopPercentage() {
      return this.alignTopPercentage;
   }

   @Override
   public int getzIndex() {
      return this.zIndex;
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
   public PositionType getPositionType() {
      return this.positionType;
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
   public int getMeasuredLeftMargin() {
      return this.measuredLeftMargin;
   }

   @Override
   public int getMeasuredRightMargin() {
      return this.measuredRightMargin;
   }

   @Override
   public int getMeasuredTopMargin() {
      return this.measuredTopMargin;
   }

   @Override
   public int getMeasuredBottomMargin() {
      return this.measuredBottomMargin;
   }

   @Override
   public final boolean isOnLoadEffectExecuted() {
      return this.onLoadEffectExecuted;
   }

   @Override
   public void setWidthPercentage(float percentage) {
      this.widthPercentage = percentage;
   }

   @Override
   public void setHeightPercentage(float percentage) {
      this.heightPercentage = percentage;
   }

   @Override
   public void setFixedWidth(int width) {
      this.fixedWidth = width;
   }

   @Override
   public void setFixedHeight(int height) {
      this.fixedHeight = height;
   }

   @Override
   public void setxPosition(int x) {
      this.xPosition = x;
   }

   @Override
   public void setyPosition(int y) {
      this.yPosition = y;
   }

   @Override
   public final void setPosition(float leftPercentage, float leftFixed, float topPercentage, float topFixed, int zIndex, PositionType positionType) {
      this.alignLeftPercentage = leftPercentage;
      this.alignLeftFixed = leftFixed;
      this.alignTopPercentage = topPercentage;
      this.alignTopFixed = topFixed;
      this.zIndex = zIndex;
      this.positionType = positionType;
   }

   @Override
   public final void setEffects(String onLoad, String onCall) {
      this.onLoadEffect = onLoad;
      this.onCallEffect = onCall;
   }

   @Override
   public void setOnLoadEffectExecuted(boolean executed) {
      this.onLoadEffectExecuted = executed;
   }

   /**
    * These values are read only by computeMargins, as fallback margins. The carousel's top and
    * bottom padding come from paddingTopValue and paddingBottomValue instead.
    */
   @Override
   public final void setPaddings(float left, float top, float right, float bottom) {
      this.leftInset = left;
      this.topInset = top;
      this.rightInset = right;
      this.bottomInset = bottom;
   }

   @Override
   public final void setMargins(float leftPercentage, float topPercentage, float rightPercentage, float bottomPercentage) {
      this.leftMarginPercent = leftPercentage;
      this.topMarginPercent = topPercentage;
      this.rightMarginPercent = rightPercentage;
      this.bottomMarginPercent = bottomPercentage;
   }

   /**
    * For each side, an unset percentage (-1) falls back to the inset converted by
    * ActivityProvider.toPixels. Otherwise the stored value is rounded to the nearest integer, so
    * 12.6 becomes 13.
    */
   @Override
   public final void computeMargins() {
      this.measuredLeftMargin = this.leftMarginPercent == -1.0F ? ActivityProvider.toPixels(this.leftInset) : (int)(this.leftMarginPercent + 0.5F);
      this.measuredRightMargin = this.rightMarginPercent == -1.0F ? ActivityProvider.toPixels(this.rightInset) : (int)(this.rightMarginPercent + 0.5F);
      this.measuredTopMargin = this.topMarginPercent == -1.0F ? ActivityProvider.toPixels(this.topInset) : (int)(this.topMarginPercent + 0.5F);
      this.measuredBottomMargin = this.bottomMarginPercent == -1.0F ? ActivityProvider.toPixels(this.bottomInset) : (int)(this.bottomMarginPercent + 0.5F);
   }

   @Override
   public final void setBackgroundGradient(BorderEdge edge, Integer start, Integer end) {
      this.backgroundPainter.setGradient(edge, start, end);
   }

   @Override
   public void setBorderAttributes(BorderAttributes attributes) {
      this.borderHelper.setShapeStyle(attributes);
   }

   // A value with "%" is a percentage of baseWidth; otherwise it is parsed as a dimension
   public final int resolveSize(int baseWidth, String sizeValue) {
      if (sizeValue.equals("0")) {
         return 0;
      } else {
         String input = sizeValue.replace("%", "");
         float percentage = ScanHelper.parseFloatSafe(input);
         if (percentage == Float.MIN_VALUE) {
            return (int)ResourceUtils.parseDimension(this.getContext(), sizeValue, true);
         } else {
            float multiplier = (float)baseWidth * percentage / 100.0F;
            return (int)(multiplier + 0.5);
         }
      }
   }

   /**
    * Wraps the text in CardsToShow, from which the carousel takes its visible ratio.
    */
   public void setCardsView(String cardsToShowStr) {
      CardsToShow cardsToShow = new CardsToShow(cardsToShowStr);
      this.cardsList.setCardsToShow(cardsToShow);
   }

   /**
    * position is 0-based, so callers holding a 1-based position must subtract one.
    */
   public void setDefaultValue(int position) {
      this.cardsList.scrollToPosition(position);
   }

   /**
    * Wraps the spacing text in CardsSpacing for the carousel.
    */
   public void setSpacing(String spacingStr) {
      CardsSpacing spacing = new CardsSpacing(spacingStr);
      this.cardsList.setSpacing(spacing);
   }

   /**
    * Stores text only; it becomes pixels in the next onMeasure.
    */
   public void setPaddingTopValue(String padding) {
      this.paddingTopValue = padding;
   }

   public void setPaddingBottomValue(String padding) {
      this.paddingBottomValue = padding;
   }

   /**
    * The presenter passes the card count, so the carousel keeps every card's view.
    */
   public void setItemViewCacheSize(int size) {
      this.cardsList.setItemViewCacheSize(size);
   }
}
