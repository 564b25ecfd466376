/*
 * Lays out its children as a vertical stack, measuring and placing each one itself from percentage
 * sizes, dp margins and paddings, and border widths, and draws a background plus per-side borders.
 * onMeasure first turns this view's margins and paddings into pixels with computeMargins and
 * resolvePaddings. It then measures children with a percentage height before the others, so the
 * rest share the height that is left, and caches a background bitmap. onLayout stacks the visible
 * children from the top padding down, adding alignment offsets. When
 * containsAbsolutePositionChildren is set, both passes hand off to AbsoluteLayoutHelper. onDraw
 * paints the borderPainter delegate and then drawBorders, and a drag manager, when set, lets
 * onInterceptTouchEvent take a gesture once it moves 15 pixels along the configured axis.
 */
package ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import background.BackgroundDrawer;
import background.BackgroundSpec;
import background.BackgroundView;
import app.theme.BorderAttributes;
import app.theme.BorderStyleListener;
import cipher.CharShuffler;
import codec.CharMapper;
import app.ui5.ComponentView;
import app.ui5.FlowItem;
import app.ui5.LayoutElement;
import app.ui5.MeasureSpecUtils;
import app.ui5.RetryTask;
import app.config2.ActivityProvider;
import app.config2.AppController;
import app.ui6.Axis;
import app.ui6.ComponentConfig;
import app.ui6.SwipeTouchListener2;
import app.util2.AbsoluteLayoutHelper;
import app.measurement.DelegateHolder;
import app.bridge4.LayoutRenderer;
import app.model8.TextHelper;
import util.AppConfig;

import java.util.HashMap;

import net.dorlevan.VTCommonActivity;
import style.StyleHolder;

/**
 * Throughout, -1 in the percentage, fixed and absolute fields means "not set". Parents of this
 * kind read the pixel margins and percentages through the LayoutElement and ComponentView getters.
 */
public final class PercentLinearLayout extends LinearLayout implements LayoutElement, BackgroundView, BorderStyleListener, StyleHolder
{
    /**
     * Read with equalsIgnoreCase in onLayout, so it must be non-null before a layout pass.
     */
    public String componentInnerAlignment;
    /**
     * Loaded in onMeasure from backgroundImage and handed to backgroundDrawer on each draw.
     */
    public Bitmap backgroundBitmap;
    /**
     * Name of the image backgroundBitmap was loaded from; a different backgroundImage triggers a
     * reload.
     */
    public String loadedBackgroundImage;
    public String backgroundImage;
    /**
     * When true, onMeasure and onLayout delegate all child work to AbsoluteLayoutHelper.
     */
    public boolean containsAbsolutePositionChildren;
    /**
     * Read with equalsIgnoreCase in onLayout, so it must be non-null before a layout pass.
     */
    public String componentVerticalAlignment;

    /* Percentage */
    public float widthPercentage = -1;
    /**
     * This view scales its own spec size by these only when root is set; otherwise the parent
     * reads them through the getters to size this view.
     */
    public float heightPercentage = -1;

    /* Padding */
    public float leftPadding = 0;
    /**
     * Paddings are in dp and are converted by ActivityProvider.toPixels in resolvePaddings.
     */
    public float topPadding = 0;
    public float rightPadding = 0;
    public float bottomPadding = 0;
    /**
     * Pixel paddings with the matching border width added. They are valid only after
     * resolvePaddings has run.
     */
    public int measuredTopPadding = 0;
    public int measuredRightPadding = 0;
    public int measuredLeftPadding = 0;
    public int measuredBottomPadding = 0;

    /* Margin */
    public float leftMargin = 0;
    /**
     * Margins in dp, used only while the matching fixed margin is -1.
     */
    public float topMargin = 0;
    public float rightMargin = 0;
    public float bottomMargin = 0;
    /**
     * Pixel margins that override the dp ones when not -1, rounded half up by computeMargins.
     */
    public float fixedLeftMargin = -1;
    public float fixedRightMargin = -1;
    public float fixedTopMargin = -1;
    public float fixedBottomMargin = -1;
    /**
     * Pixel results of computeMargins, read by parents through the getters.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;

    /* Border */
    public int borderLeftSize = 0;
    /**
     * Border widths in pixels. They are drawn inward from each edge and added to the measured
     * padding on that side.
     */
    public int borderTopSize = 0;
    public int borderRightSize = 0;
    public int borderBottomSize = 0;
    /**
     * Defaults used until a setter runs; the setters turn null into black.
     */
    public Integer borderLeftColor = Color.YELLOW;
    public Integer borderTopColor = Color.BLUE;
    public Integer borderRightColor = Color.GREEN;
    public Integer borderBottomColor = Color.RED;
    /**
     * Style 0 draws no border, 2 draws a dotted border on every other pixel, and any other value
     * draws a solid one.
     */
    public int borderLeftStyle = 0;
    public int borderTopStyle = 0;
    public int borderRightStyle = 0;
    public int borderBottomStyle = 0;

    /* Dimension */
    public int fixedWidth = -1;
    /**
     * Pixel size that replaces the spec size in onMeasure; -1 leaves the spec size in use.
     */
    public int fixedHeight = -1;

    /* Absolute */
    public float aleftPercentage = -1;
    /**
     * Stored by setPosition and only returned through getters in this class.
     */
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;

    /* Position */
    public int zIndex = 0;
    /**
     * Only stored and returned here.
     */
    public int xPosition = 0;
    public int yPosition = 0;
    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;

    /* Effect */
    public String onLoadEffect = null;
    public String onCallEffect = null;
    /**
     * Only stored and returned here, through isOnLoadEffectExecuted and setOnLoadEffectExecuted.
     */
    public boolean onLoadEffectExecuted = false;

    /**
     * Enables scaling this view's own size by widthPercentage and heightPercentage in onMeasure.
     */
    public boolean root = false;

    /**
     * A single paint shared by all four borders; each side sets its color before drawing.
     */
    public final Paint paint = new Paint();
    /**
     * Toggled by enableTouchIntercept and disableTouchIntercept.
     */
    public boolean touchInterceptEnabled  = true;
    public SwipeTouchListener2 dragManager = null;
    /**
     * Set on ACTION_DOWN and used as the origin for measuring movement on ACTION_MOVE.
     */
    public PointF touchDownPoint = null;
    /**
     * Painted in onDraw before the borders; when it has a drawable, resolvePaddings takes unset
     * border sizes from its frame.
     */
    public final DelegateHolder borderPainter;
    /**
     * Holds the fill, gradient, image and bounds used to paint the background.
     */
    public final BackgroundDrawer backgroundDrawer;

    public PercentLinearLayout(VTCommonActivity context)
    {
        super(context);
        // setWillNotDraw(false) is required because a ViewGroup skips onDraw by default; without
        // it neither the delegate nor the borders would appear.
        setOrientation(LinearLayout.VERTICAL);
        setWillNotDraw(false);
        this.borderPainter = new DelegateHolder(4);
        this.backgroundDrawer = new BackgroundDrawer();
    }

    public Integer getBackgroundColor()
    {
        return this.backgroundDrawer.spec.fill.color;
    }

    /**
     * Draws the background first so the borders land on top of it. Each border is a run of
     * one-pixel lines or dotted points, stacked inward from its edge.
     */
    public final void drawBorders(Canvas canvas)
    {
        int w = getWidth();
        int h = getHeight();
        RectF originalBounds = new RectF(0, 0, w, h);

        // Bounds are reset on every draw, so the background follows the current size.
        this.backgroundDrawer.spec.bounds = originalBounds;
        Bitmap bitmap = this.backgroundBitmap;
        // With no bitmap loaded, the drawer keeps whatever image state it already had.
        if (bitmap!= null) {
            this.backgroundDrawer.setBitmap(bitmap);
        }
        this.backgroundDrawer.draw(canvas);
        if (this.borderLeftStyle != 0) {
            this.paint.setColor(this.borderLeftColor);
            int y;
            int x;
            // Dotted: for height 9 and borderLeftSize 3, y runs 0..3, giving points on rows 0, 2,
            // 4 and 6 in columns 0.5, 1.5 and 2.5, which is 12 points.
            if (this.borderLeftStyle == 2) {
                for (y = 0; y < getHeight() / 2; y++)
                {
                    for (x = 0; x < borderLeftSize; x++)
                    {
                        canvas.drawPoint(x + 0.5f, 2 * y,this.paint);
                    }
                }
            }
            else
            {
                // The 0.5 offset centres each one-pixel line on a pixel column, so each line fills
                // exactly one column.
                for (x = 0; x < borderLeftSize; x++)
                {
                    canvas.drawLine(x + 0.5f, 0, x + 0.5f, getHeight(), this.paint);
                }
            }
        }
        if (this.borderTopStyle != 0)
        {
            this.paint.setColor(this.borderTopColor);
            int i;
            int z;
            // Same dotted pattern as the left border, laid along the width: every other column
            // across the first borderTopSize rows.
            if (this.borderTopStyle == 2)
            {
                for (i = 0; i < getWidth() / 2; i++)
                {
                    for (z = 0; z < borderTopSize; z++)
                    {
                        canvas.drawPoint(2 * i, z + 0.5f, this.paint);
                    }
                }
            }
            else
            {
                for (i = 0; i < borderTopSize; i++)
                {
                    canvas.drawLine(0, i + 0.5f, getWidth(), i + 0.5f, paint);
                }
            }
        }
        if (this.borderRightStyle != 0)
        {
            this.paint.setColor(this.borderRightColor);
            int z;
            int i;
            if (this.borderRightStyle == 2)
            {
                for (z = 0; z < getHeight() / 2; z++)
                {
                    for (i = 0; i < borderRightSize; i++)
                    {
                        // Counts inward from the last column: for width 100 and borderRightSize 2,
                        // columns 99 and 98 are painted.
                        canvas.drawPoint((float) (getWidth() - 1 - i), (2 * z), this.paint);
                    }
                }
            }
            else
            {
                for (i = 0; i < borderRightSize; i++)
                {
                    canvas.drawLine((float) (getWidth() - 1 - i), 0, (float) (getWidth() - 1 - i), getHeight(), paint);
                }
            }
        }
        if (this.borderBottomStyle != 0)
        {
            this.paint.setColor(this.borderBottomColor);
            // Rows count up from the last row, getHeight() - 1, mirroring the right border.
            if (this.borderBottomStyle == 2)
            {
                for (int i = 0; i < getWidth() / 2; i++)
                {
                    for (int z = 0; z < borderBottomSize; z++)
                    {
                        canvas.drawPoint((2 * i), (float) (getHeight() - 1 - z), this.paint);
                    }
                }
            }
            else
            {
                for (int z = 0; z < borderBottomSize; z++)
                {
                    canvas.drawLine(0, (float) (getHeight() - 1 - z), getWidth(), (float) (getHeight() - 1 - z), paint);
                }
            }
        }
    }

    @Override
    public final void disableTouchIntercept()
    {
        this.touchInterceptEnabled = false;
    }

    @Override
    public final void enableTouchIntercept()
    {
        this.touchInterceptEnabled = true;
    }

   @Override
   public final void computeMargins()
   {
       // For example, a fixedLeftMargin of 3.6 gives (int) 4.1, which is 4, while -1 falls back to
       // the dp leftMargin converted to pixels.
       this.measuredLeftMargin = (this.fixedLeftMargin == -1 ? ActivityProvider.toPixels(this.leftMargin) : (int) (this.fixedLeftMargin + 0.5f));
       this.measuredRightMargin = (this.fixedRightMargin == -1 ? ActivityProvider.toPixels(this.rightMargin) : (int) (this.fixedRightMargin + 0.5f));
       this.measuredTopMargin = (this.fixedTopMargin == -1 ? ActivityProvider.toPixels(this.topMargin) : (int) (this.fixedTopMargin + 0.5f));
       this.measuredBottomMargin = (this.fixedBottomMargin == -1 ? ActivityProvider.toPixels(this.bottomMargin) : (int) (this.fixedBottomMargin + 0.5f));
   }

   /**
    * Turns dp paddings into pixels and adds each positive border width, so children are placed
    * inside the border. For example, if toPixels(leftPadding) is 10 and borderLeftSize is 2,
    * measuredLeftPadding is 12. It must run before onMeasure subtracts the paddings and before
    * onLayout reads them.
    */
   public final void resolvePaddings()
   {
        /* Atualiza border size quando os size estão zerados */
        DelegateHolder painter = this.borderPainter;
        // Only sizes still zero or below are filled from the painter's frame, so a size filled
        // once is kept on later passes.
        if ((painter.hasDrawable()) && TextHelper.isBoxModel(this))
        {
            if (this.borderRightSize <= 0)
            {
                this.borderRightSize = painter.getHeightPx() - painter.getFrameTop();
            }
            if (this.borderLeftSize <= 0)
            {
                this.borderLeftSize = painter.getFrameTop();
            }
            if (this.borderTopSize <= 0)
            {
                this.borderTopSize = painter.getFrameLeft();
            }
            if (this.borderBottomSize <= 0)
            {
                this.borderBottomSize = painter.getWidthPx() - painter.getFrameLeft();
            }
        }

        this.measuredLeftPadding = ActivityProvider.toPixels(this.leftPadding);
        if (this.borderLeftSize > 0)
        {
            this.measuredLeftPadding += this.borderLeftSize;
        }
        this.measuredRightPadding = ActivityProvider.toPixels(this.rightPadding);
        if (this.borderRightSize > 0)
        {
            this.measuredRightPadding += this.borderRightSize;
        }
        this.measuredTopPadding = ActivityProvider.toPixels(this.topPadding);
        if (this.borderTopSize > 0)
        {
            this.measuredTopPadding += this.borderTopSize;
        }
        this.measuredBottomPadding = ActivityProvider.toPixels(this.bottomPadding);
        if (this.borderBottomSize > 0)
        {
            this.measuredBottomPadding += this.borderBottomSize;
        }
    }

    /**
     * A DOWN event is recorded but never intercepted, so children still receive the gesture. For
     * example, with a DOWN at (10,10) and a MOVE to (30,14), a HORIZONTAL axis gives 20, which is
     * at least 15, so the stream is stolen and dragging begins, while VERTICAL gives 4 and does
     * not intercept.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (this.dragManager == null)
        {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            this.touchDownPoint = new PointF(ev.getX(), ev.getY());
            return super.onInterceptTouchEvent(ev);
        }
        // Depends on an earlier ACTION_DOWN having set touchDownPoint.
        if (ev.getAction() == MotionEvent.ACTION_MOVE)
        {
            float delta_x = Math.abs(ev.getX() - this.touchDownPoint.x);
            float delta_y = Math.abs(ev.getY() - this.touchDownPoint.y);
            SwipeTouchListener2 dragManager = this.dragManager;
            ComponentConfig componentConfig = dragManager.swipeConfig;

            // With no swipe config, or an axis other than HORIZONTAL or VERTICAL, pos stays 0 and
            // the move is never intercepted.
            Axis useAxis = Axis.NONE;
            if (componentConfig != null)
            {
                useAxis = componentConfig.displayMode;
            }

            float pos = 0;
            if (useAxis == Axis.HORIZONTAL)
            {
                pos = delta_x;
            }
            else if (useAxis == Axis.VERTICAL)
            {
                pos = delta_y;
            }

            if (pos >= 15)
            {
                // Returning true makes the framework send a cancel to the child and route the rest
                // of the gesture to this view.
                dragManager.onTouchStart(ev);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // A gone view places nothing, matching onMeasure, which gave it a size of 0 by 0.
        if (getVisibility() == View.GONE)
        {
            return;
        }
        if (this.containsAbsolutePositionChildren)
        {
            AbsoluteLayoutHelper.layoutChildren(this);
            return;
        }

        int childCount = getChildCount();
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;

        int left2 = paddingLeft;
        int width = getWidth() - paddingLeft - paddingRight;
        // Children start below the measured top padding; the local padding values are zero, so
        // only the measured paddings and margins affect placement.
        int top2 = paddingTop + this.measuredTopPadding;
        int height = getHeight() - paddingTop - paddingBottom;

        /* Calcula a altura dos componentes somador */
        int totalComponentsHeight = 0;
        // Sums the margin-box heights of visible children, which the vertical alignment needs in
        // order to find the free space.
        for (int i = 0; i < childCount; i++)
        {
            // Each child must implement ComponentView, or this cast throws.
            ComponentView component = (ComponentView) getChildAt(i);
            boolean isGone = (((View) component).getVisibility() == View.GONE);
            if (!isGone)
            {
                int componentHeight = ((View) component).getMeasuredHeight();
                totalComponentsHeight = totalComponentsHeight + component.getMeasuredTopMargin() + componentHeight + component.getMeasuredBottomMargin();
            }
        }

        /* Ajuste para os eixo vertical */
        int key = AppConfig.keyBase();
        // Compares the alignment, ignoring case, with a string from AppConfig.xorTransform. On a
        // match, it adds half the free space: for height 200, paddings 10 and 10, and children
        // totalling 100, top2 becomes 10 + 40 = 50. If the children overflow, the free space is
        // negative and they shift upward.
        if (componentVerticalAlignment.equalsIgnoreCase(AppConfig.xorTransform(5,
                key * 3 % key == 0 ? "gpls*0" : CharShuffler.shuffle(58, 38, "t iqh:3+}$~&i#`<7wa*-ie'3n*wp6w;ab}1"))))
        {
            top2 += (((height - this.measuredTopPadding) - this.measuredBottomPadding) - totalComponentsHeight) / 2;
        }
        else
        {
            int key2 = AppConfig.keyBase();
            // On a match with this second string, all of the free space is added, so in the same
            // example top2 becomes 10 + 80 = 90. With neither match, children stay at the top.
            if (componentVerticalAlignment.equalsIgnoreCase(AppConfig.xorTransform(5,
                    key2 * 2 % key2 != 0 ? CharMapper.map(30, 93, "\ud82d\udee7") : "hv|c)8")))
            {
                top2 += (((height - this.measuredTopPadding)  - this.measuredBottomPadding) -  totalComponentsHeight);
            }
        }
        // Each visible child takes the running top2, which is then moved past the child and its
        // bottom margin for the next one.
        for (int i = 0; i < childCount; i++)
        {
            ComponentView component = (ComponentView) getChildAt(i);
            boolean isGone = ((View) component).getVisibility() == View.GONE;
            if (isGone)
            {
                continue;
            }

            int componentWidth = ((View) component).getMeasuredWidth();
            int componentHeight = ((View) component).getMeasuredHeight();
            // Horizontal start is the left padding plus the child's own left margin, before any
            // alignment offset.
            int tempLeft = left2 + this.measuredLeftPadding + component.getMeasuredLeftMargin();
            int tempTop = top2 + component.getMeasuredTopMargin();
            top2 = tempTop + componentHeight + component.getMeasuredBottomMargin();

            /* Ajuste para o eixo horizontal */
            int alignKey = AppConfig.keyBase();
            // On a match, it adds half the width left over after paddings, the child's margins and
            // the child's width.
            if (componentInnerAlignment.equalsIgnoreCase(AppConfig.xorTransform(4,
                    alignKey * 5 % alignKey == 0 ? "j}ib &" : TextHelper.scramble(62, "\ud87f\udec2"))))
            {
                tempLeft += (width - this.measuredLeftPadding - this.measuredRightPadding - component.getMeasuredLeftMargin() - component.getMeasuredRightMargin() - componentWidth) / 2;
            }
            else
            {
                int alignKey2 = AppConfig.keyBase();
                // On a match with this second string, it adds all of that spare width instead of
                // half.
                if (componentInnerAlignment.equalsIgnoreCase(AppConfig.xorTransform(2,
                        alignKey2 * 5 % alignKey2 != 0 ? CharMapper.map(76, 26, "/a`\"7vbz<;vrg!3") : "u\u007fb|7")))
                {
                    tempLeft += (width - this.measuredLeftPadding - this.measuredRightPadding - component.getMeasuredLeftMargin() - component.getMeasuredRightMargin() - componentWidth);
                }
            }

            /* Itens de fluxo descem dois pixels */
            if (component instanceof FlowItem) {
                tempTop += 2;
            }
            AbsoluteLayoutHelper.layoutChild((View) component, tempLeft, tempTop, tempLeft + componentWidth, tempTop + componentHeight);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (getVisibility() == View.GONE)
        {
            setMeasuredDimension(0, 0);
            return;
        }
        // Clears the platform background so only backgroundDrawer paints behind the content.
        setBackground(null);

        int measureModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int measureModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        MeasureSpecUtils.validateMode(measureModeWidth);
        MeasureSpecUtils.validateMode(measureModeHeight);

        // A fixed width replaces the spec size whatever the spec mode.
        if (this.fixedWidth != -1) {
            width = this.fixedWidth;
        }
        // A fixed height forces EXACTLY mode, and it replaces the spec height unless layoutMode is
        // 5.
        if (this.fixedHeight != -1) {
            if (AppController.getInstance().layoutMode != 5) {
                height = this.fixedHeight;
            }
            measureModeHeight = MeasureSpec.EXACTLY;
        }
        // With a RetryTask parent, children get a very large AT_MOST height, 1 dp is added, and
        // the final clamps to measuredH are skipped.
        boolean isHorseman = getParent() instanceof RetryTask;
        // An unspecified zero height is replaced by a large bound, so the percentage and
        // remaining-height sums below do not start from 0.
        if (measureModeHeight == MeasureSpec.UNSPECIFIED && height == 0)
        {
            height = 16777215;
        }

        /* Padding e Margins */
        this.computeMargins();
        // Both must run before the subtractions below, which read the measured margins and
        // paddings.
        this.resolvePaddings();

        int measuredW = width;
        int measuredH = height;
        // For example, a spec width of 1080 at 50% gives (int) 540.5, which is 540.
        if ((this.widthPercentage != -1) && (this.root)) {
            measuredW = (int) (((width  * this.widthPercentage) / 100f) + 0.5);
        }
        if ((this.heightPercentage != -1) && (this.root)) {
            measuredH = (int) (((height  * this.heightPercentage) / 100f) + 0.5);
        }

        // measuredW and measuredH are now the size inside this view's own margins, and the
        // maxMeasureed values are the content area inside its paddings.
        measuredW = measuredW - this.measuredLeftMargin - this.measuredRightMargin;
        measuredH = measuredH - this.measuredTopMargin - this.measuredBottomMargin;

        int maxMeasureedW = measuredW - this.measuredLeftPadding - this.measuredRightPadding;
        int maxMeasureedH = measuredH - this.measuredTopPadding - this.measuredBottomPadding;

        int measuredWidth = measuredW;
        int measuredHeight = 0;
        int componentsCount = getChildCount();

        /* Ajusta o tamanho das absolute layout */
        if (this.containsAbsolutePositionChildren)
        {
            HashMap<AbsoluteLayoutHelper.AbsoluteAxis, Float> dimensions = AbsoluteLayoutHelper.measure(this, width, height, isHorseman);

            measuredHeight = (int) (dimensions.get(AbsoluteLayoutHelper.AbsoluteAxis.HEIGHT) + 0.5);
            // The helper's width is used only when neither a fixed nor a percentage width already
            // set it.
            if (this.fixedWidth == -1 && this.widthPercentage == -1) {
                measuredWidth = (int) (dimensions.get(AbsoluteLayoutHelper.AbsoluteAxis.WIDTH)  + 0.5);
            }
        }
        else
        {
            /* Itera sobre os filhos fazendo o ajuste primeiro para os de altura percentual */
            for (int i = 0; i < componentsCount; i++) {
                // First pass: each percentage-height child gets an EXACTLY height from the content
                // height. For example, at 400 and 25% that is (int) 100.5, which is 100, and with
                // margins of 5 and 5 it becomes 90. Gone children are still measured but add
                // nothing.
                View componentView = getChildAt(i);
                ComponentView component = (ComponentView) componentView;
                // computeMargins is called on each child so its pixel margins are current before
                // they are subtracted here.
                boolean isGone = (componentView.getVisibility() == View.GONE);
                ((LayoutElement) component).computeMargins();

           /* Ajusta dimensões */
                if (component.getHeightPercentage() != -1)
                {
                    int useWidthMode = MeasureSpec.AT_MOST;
                    int useHeightMode = MeasureSpec.EXACTLY;

                    int useHeight = (int) (((maxMeasureedH * component.getHeightPercentage()) / 100.0f) + 0.5);

                    useHeight -= component.getMeasuredTopMargin();
                    useHeight -= component.getMeasuredBottomMargin();

                    float widthPercentage = component.getWidthPercentage();
                    int useWidth = widthPercentage != -1 ? (int) (((maxMeasureedW * widthPercentage) / 100.0f) + 0.5) : maxMeasureedW;

                    useWidth -= component.getMeasuredLeftMargin();
                    useWidth -= component.getMeasuredRightMargin();

                    int widthMeasureSpecTemp = MeasureSpec.makeMeasureSpec(useWidth, useWidthMode);
                    int heightMeasureSpecTemp = MeasureSpec.makeMeasureSpec(useHeight, useHeightMode);

                    measureChild(componentView, widthMeasureSpecTemp, heightMeasureSpecTemp);

                    /* Ajusta o tamanho do pai */
                    if (!isGone)
                    {
                        measuredHeight = measuredHeight + componentView.getMeasuredHeight();
                        measuredHeight = measuredHeight + component.getMeasuredTopMargin();
                        measuredHeight = measuredHeight + component.getMeasuredBottomMargin();
                    }
                }
            }

            /* Ajusta os filhos sem altura percentual */
            for (int i = 0; i < componentsCount; i++) {
                // Second pass: each remaining child may grow into the content height not yet used.
                // For example, measuredH 500, paddings 10 and 10, 100 already used and zero
                // margins give 380, and each later child sees less.
                View view = getChildAt(i);
                ComponentView component = (ComponentView) view;
                boolean isGone = (view.getVisibility() == View.GONE);
                ((LayoutElement) component).computeMargins();

                if (component.getHeightPercentage() == -1)
                {
                    int growHeight = (measuredH - this.measuredTopPadding) - this.measuredBottomPadding;
                    growHeight -= measuredHeight;
                    growHeight -= component.getMeasuredTopMargin();
                    growHeight -= component.getMeasuredBottomMargin();

                    int useWidthMode = MeasureSpec.AT_MOST;
                    int useHeightMode = MeasureSpec.AT_MOST;

                    /* Seta uma altura grande */
                    int useHeight = growHeight;
                    if (isHorseman)
                    {
                        // Integer.MAX_VALUE >> 1 is the largest size that fits the size bits of a
                        // MeasureSpec, giving the child an effectively unbounded height.
                        useHeight = Integer.MAX_VALUE >> 1;
                        useHeightMode = MeasureSpec.AT_MOST;
                    }
                    else {
                        // For the only child of a fixed-height parent, when the child has no fixed
                        // height, the child is measured EXACTLY to the remaining height. That
                        // height is written into the child's fixedHeight, so it persists into
                        // later measure passes.
                        if (this.fixedHeight != -1 && (componentsCount == 1 && ((LayoutElement) component).getFixedHeight() == -1)) {
                            useHeightMode = MeasureSpec.EXACTLY;
                            ((LayoutElement) component).setFixedHeight(useHeight);
                        } else {
                            useHeightMode = MeasureSpec.AT_MOST;
                        }
                    }

                    int useWidth = maxMeasureedW;
                    float widthPercentage = component.getWidthPercentage();
                    if (widthPercentage != -1)
                    {
                        // Truncated with no rounding: for example, 333 at 50% gives 166.
                        useWidth = (int) (((maxMeasureedW * widthPercentage) / 100.0f));
                    }

                    useWidth -= component.getMeasuredLeftMargin();
                    useWidth -= component.getMeasuredRightMargin();

                    int widthMeasureSpecTemp = MeasureSpec.makeMeasureSpec(useWidth, useWidthMode);
                    int heightMeasureSpecTemp = MeasureSpec.makeMeasureSpec(useHeight, useHeightMode);
                    measureChild(view, widthMeasureSpecTemp, heightMeasureSpecTemp);

                    /* Ajusta o tamanho do pai */
                    if (!isGone)
                    {
                        measuredHeight = measuredHeight + view.getMeasuredHeight();
                        measuredHeight = measuredHeight + component.getMeasuredTopMargin();
                        measuredHeight = measuredHeight + component.getMeasuredBottomMargin();
                    }
                }
            }

           /* Adiciona os paddings */
           measuredHeight += this.measuredTopPadding;
           measuredHeight += this.measuredBottomPadding;
        }

        if (isHorseman)
        {
            measuredHeight += ActivityProvider.toPixels(1);
        }

        // With no fixed height, a percentage height takes all of measuredH, and otherwise the
        // content height is capped at measuredH. A fixed height replaces the result unless the
        // parent is a RetryTask and the content is taller: for example, fixed 300 with content 350
        // keeps 350.
        if (this.fixedHeight == -1)
        {
            if (this.heightPercentage != -1) {
                if (!isHorseman)
                {
                    measuredHeight = measuredH;
                }
            } else {
                if (!isHorseman)
                {
                    measuredHeight = Math.min(measuredHeight, measuredH);
                }
            }
        } else {
            if (!isHorseman || measuredHeight <= this.fixedHeight)
            {
                measuredHeight = this.fixedHeight;
            }
        }

        // In layoutMode 5 the spec height, or the fixed-height override, is kept, and the computed
        // measuredHeight is discarded.
        if (AppController.getInstance().layoutMode != 5)
        {
            height = measuredHeight;
        }

        /* Atualiza o tamanho do componente */
        setMeasuredDimension(measuredWidth, height);

        /* Inicializa a imagem de background */
        if ((this.backgroundImage != null) && (!this.backgroundImage.equals("")))
        {
            // Reloads only when no bitmap exists yet or the image name changed, sizing it to the
            // measured width and height, so repeated measure passes do not reload it.
            if((this.backgroundBitmap == null) || (!this.backgroundImage.equals(this.loadedBackgroundImage)))
            {
                this.backgroundBitmap = AppController.getInstance().getHelper().loadBitmap(this.backgroundImage, measuredWidth, height, null);
                this.loadedBackgroundImage = this.backgroundImage;
            }
        }
    }

    /**
     * The delegate draws first and the background and borders follow, so whatever backgroundDrawer
     * paints lands over the delegate's output; stop() runs after both.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DelegateHolder painter = this.borderPainter;

        painter.drawOn(canvas, getWidth(), getHeight());
        drawBorders(canvas);

        painter.stop();
    }

    /**
     * Left empty; drawing reads getWidth() and getHeight() at draw time, so nothing needs updating
     * on a resize.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {

    }

    /**
     * @return the componentVerticalAlignment
     */
    public String getComponentVerticalAlignement() {
        return componentVerticalAlignment;
    }

    @Override
    public final boolean isAbsolute() {
        return containsAbsolutePositionChildren;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    /**
     * The argument is stored as the pixel fixed height; -1 clears it.
     */
    @Override
    public void setFixedHeight(int heightPercentage) {
        this.fixedHeight = heightPercentage;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public void setFixedWidth(int widthPercentage) {
        // The argument is stored as the pixel fixed width; -1 clears it.
        this.fixedWidth = widthPercentage;
    }

    /**
     * @return the widthPercentage
     */
    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    /**
     * @param widthPercentage
     *            the widthPercentage to set
     */
    @Override
    public void setWidthPercentage(float widthPercentage) {
        // Takes effect at the next measure pass.
        this.widthPercentage = widthPercentage;
    }

    /**
     * @return the heightPercentage
     */
    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    /**
     * @param heightPercentage
     *            the heightPercentage to set
     */
    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    /**
     * The values are in dp and become pixels only at the next computeMargins, which runs during
     * measure; fixed margins other than -1 take precedence.
     */
    @Override
    public final void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin)
    {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public final void setPaddings(float leftPadding, float topPadding, float rightPadding, float bottomPadding)
    {
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }

    // Paddings given as percentages of the screen's width become paddings in dp
    @Override
    public final void setPaddingPercentages(float leftPercentage, float topPercentage, float rightPercentage, float bottomPercentage)
    {
        // Every side, top and bottom included, scales by the screen width. For example, 1080
        // pixels at density 3 is 360 dp, so 5% is 18 dp.
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        float widthDp = metrics.widthPixels / metrics.density;
        setPaddings(widthDp * leftPercentage / 100f, widthDp * topPercentage / 100f,
                widthDp * rightPercentage / 100f, widthDp * bottomPercentage / 100f);
    }

    @Override
    public final void setFixedMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin)
    {
        // Passing -1 for a side makes computeMargins fall back to that side's dp margin.
        this.fixedLeftMargin = leftMargin;
        this.fixedTopMargin = topMargin;
        this.fixedRightMargin = rightMargin;
        this.fixedBottomMargin = bottomMargin;
    }

    /**
     * @return the zIndex
     */
    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    /**
     * @return the xPosition
     */
    @Override
    public int getxPosition() {
        return xPosition;
    }

    /**
     * @return the yPosition
     */
    @Override
    public int getyPosition() {
        return yPosition;
    }

    /**
     * @param containsAbsolutePositionChildren
     *            the containsAbsolutePositionChildren to set
     */
    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren) {
        this.containsAbsolutePositionChildren = containsAbsolutePositionChildren;
    }

    /**
     * @param componentVerticalAlignment
     *            the componentVerticalAlignment to set
     */
    @Override
    public void setComponentVerticalAlignment(String componentVerticalAlignment) {
        this.componentVerticalAlignment = componentVerticalAlignment;
    }

    /**
     * @param componentInnerAlignment
     *            the componentInnerAlignment to set
     */
    @Override
    public void setComponentInnerAlignment(String componentInnerAlignment) {
        this.componentInnerAlignment = componentInnerAlignment;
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
    public void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed,
            int zIndex, ComponentView.PositionType positionType) {
        // Stores the absolute offsets, z-index and position type; -1 leaves an offset unset.
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;

        this.positionType = positionType;
    }

    @Override
    public ComponentView.PositionType getPositionType() {
        return this.positionType;
    }

    /* Efeitos */

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        // Only stored here and returned by the getters.
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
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
    public boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    /* Borders */

    public void setBorderLeftSize(int borderLeftSize) {
        this.borderLeftSize = borderLeftSize;
    }

    /**
     * A null color becomes black, so drawBorders never sets a null color on the paint; the other
     * color setters do the same.
     */
    public void setBorderLeftColor(Integer borderLeftColor) {
        this.borderLeftColor = borderLeftColor;
        if (this.borderLeftColor == null) {
            this.borderLeftColor = Color.BLACK;
        }
    }

    public void setBorderLeftStyle(int borderLeftStyle) {
        this.borderLeftStyle = borderLeftStyle;
    }

    public void setBorderTopSize(int borderTopSize) {
        this.borderTopSize = borderTopSize;
    }

    public void setBorderTopColor(Integer borderTopColor) {
        this.borderTopColor = borderTopColor;
        if (this.borderTopColor == null) {
            this.borderTopColor = Color.BLACK;
        }
    }

    public void setBorderTopStyle(int borderTopStyle) {
        this.borderTopStyle = borderTopStyle;
    }

    public void setBorderRightSize(int borderRightSize) {
        this.borderRightSize = borderRightSize;
    }

    public void setBorderRightColor(Integer borderRightColor) {
        this.borderRightColor = borderRightColor;
        if (this.borderRightColor == null) {
            this.borderRightColor = Color.BLACK;
        }
    }

    public void setBorderRightStyle(int borderRightStyle) {
        this.borderRightStyle = borderRightStyle;
    }

    public void setBorderBottomSize(int borderBottomSize) {
        this.borderBottomSize = borderBottomSize;
    }

    public void setBorderBottomColor(Integer borderBottomColor) {
        this.borderBottomColor = borderBottomColor;
        if (this.borderBottomColor == null) {
            this.borderBottomColor = Color.BLACK;
        }
    }

    public int getBorderLeftSize() {
        return borderLeftSize;
    }

    public Integer getBorderLeftColor() {
        return borderLeftColor;
    }

    public int getBorderLeftStyle() {
        return borderLeftStyle;
    }

    public int getBorderTopSize() {
        return borderTopSize;
    }

    public Integer getBorderTopColor() {
        return borderTopColor;
    }

    public int getBorderTopStyle() {
        return borderTopStyle;
    }

    public int getBorderRightSize() {
        return borderRightSize;
    }

    public Integer getBorderRightColor() {
        return borderRightColor;
    }

    public int getBorderRightStyle() {
        return borderRightStyle;
    }

    public int getBorderBottomSize() {
        return borderBottomSize;
    }

    public Integer getBorderBottomColor() {
        return borderBottomColor;
    }

    public int getBorderBottomStyle() {
        return borderBottomStyle;
    }

    public void setBorderBottomStyle(int borderBottomStyle) {
        this.borderBottomStyle = borderBottomStyle;
    }

    /* Dragging */
    public void setDragAndDropManager(SwipeTouchListener2 dragManager) {
        // A non-null manager turns on swipe interception in onInterceptTouchEvent, and null turns
        // it off.
        this.dragManager = dragManager;
    }

    public SwipeTouchListener2 getDragAndDropManager() {
        return this.dragManager;
    }

    public void setRoot(boolean root) {
        // Root views scale their own spec size by their percentages in onMeasure.
        this.root = root;
    }

    /* Bitmap */
    @Override
    public void setBackgroundImage(String backgroundImage) {
        // The field drives bitmap loading in onMeasure, while the drawer keeps the name for its
        // own image handling.
        this.backgroundImage = backgroundImage;
        this.backgroundDrawer.setImage(backgroundImage);
    }

    public void setSettedImageStatusBar(boolean settedImageStatusBar) {
        // This and the following setters write straight into the drawer's image options, which are
        // used when it draws.
        this.backgroundDrawer.spec.imageOptions.settedImageStatusBar = settedImageStatusBar;
    }

    public void setBackgroundAspectKeep(boolean keepAspect) {
        this.backgroundDrawer.spec.imageOptions.keepAspect = keepAspect;
    }

    public void setBackgroundVerticalAlign(String verticalAlignment) {
        this.backgroundDrawer.spec.imageOptions.verticalAlign = verticalAlignment;
    }

    public void setBackgroundHorizontalAlign(String horizontalAlignment) {
        this.backgroundDrawer.spec.imageOptions.horizontalAlign = horizontalAlignment;
    }

    public void setViewManager(LayoutRenderer viewManager) {
        this.backgroundDrawer.spec.imageOptions.viewManager = viewManager;
    }

    @Override
    public int getMeasuredLeftPadding() {
        // The measured padding and margin getters hold valid values only after resolvePaddings or
        // computeMargins has run in a measure pass.
        return measuredLeftPadding;
    }

    @Override
    public int getMeasuredRightPadding() {
        return measuredRightPadding;
    }

    @Override
    public int getMeasuredTopPadding() {
        return measuredTopPadding;
    }

    @Override
    public int getMeasuredBottomPadding() {
        return measuredBottomPadding;
    }

    @Override
    public int getMeasuredLeftMargin() {
        // Read by a parent of this kind in its own measure and layout passes to offset and size
        // this view.
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
      // Sets the drawer's fill color, the same as setBackgroundColor.
      this.backgroundDrawer.setColor(color);
    }

    @Override
    public void setComponentBackgroundDrawable(String drawableString) {
        // Sets only the name used for bitmap loading in onMeasure; unlike setBackgroundImage, it
        // does not pass the name to backgroundDrawer.
        this.backgroundImage = drawableString;
    }

    @Override
    public void setBorderAttributes(BorderAttributes attributes) {
       // Shape style for the delegate painted in onDraw before the borders.
       this.borderPainter.setShapeStyle(attributes);
    }

    @Override
    public void setBackgroundGradient(BackgroundSpec.Gradient.BorderEdge edgeFrom, Integer from, Integer to)
    {
        // Gradient from the given edge, between the two colors, painted by backgroundDrawer.
        this.backgroundDrawer.setGradient(edgeFrom, from, to);
    }

    @Override
    public void setBackgroundColor(Integer color)
    {
        this.backgroundDrawer.setColor(color);
    }
}
