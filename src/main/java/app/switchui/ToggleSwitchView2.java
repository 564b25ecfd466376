/*
 * Draws a toggle switch as a rounded rectangle (the box) under a circle (the control), each filled
 * and then stroked from a mutable current state. Off colors are parsed in the constructor and on
 * colors come from the setters. onLayout recomputes the geometry and copies either the on or the
 * off values into the current states, according to initialState. The animate methods blend two
 * given states over 250 ms and hand each frame to listeners built with this view.
 */
package app.switchui;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;

import app.codec.StringCodec;

import app.model3.TextHelper;

public final class ToggleSwitchView2 extends View {

    /**
     * Read by drawBox; its bounds and radius are rewritten on every layout pass, and its colors
     * are reset there from the on or off state.
     */
    public BoxState boxState = new BoxState();
    /**
     * Both colors stay 0, which Android treats as fully transparent, until setBackgroundBoxOn and
     * setBorderBoxOn are called.
     */
    public BoxState boxOnState = new BoxState();
    public BoxState boxOffState = new BoxState();

    public Paint boxFillPaint;
    public Paint boxStrokePaint;
    /**
     * Read by drawControl; layout sets its radius and copies its center and colors from the on or
     * off state.
     */
    public ControlState controlState = new ControlState();
    /**
     * Its center is set by updateControlLayout, but its colors only by setBackgroundControlOn and
     * setBorderControlOn, defaulting to 0.
     */
    public ControlState controlOnState = new ControlState();
    public ControlState controlOffState = new ControlState();
    public Paint controlFillPaint;
    public Paint controlStrokePaint;
    public final ToggleSwitchConstants screenHelper;

    /**
     * Picks which state onLayout copies into the current states; it defaults to false, so the
     * switch lays out as off.
     */
    public boolean initialState = false;

    public static class ShapeState {
        public int backgroundColor;
        public int borderColor;
        public float borderWidth;
        public float radius;
    }

    public static final class BoxState extends ShapeState {
        public final RectF bounds = new RectF();
    }

    public static final class ControlState extends ShapeState {
        public final PointF center = new PointF();
    }

    /**
     * Each off color goes through Color.parseColor, which throws IllegalArgumentException when the
     * decoded text is not a recognized color, so construction then fails.
     */
    public ToggleSwitchView2(final Context context) {
        super(context);

        this.boxFillPaint = new Paint();
        this.boxFillPaint.setStyle(Paint.Style.FILL);
        this.boxFillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int code = AppUtils.getCodeD();
        this.boxOffState.backgroundColor = Color.parseColor(AppUtils.decryptStringD(1,
                code * 3 % code == 0 ? "" : TextHelper.xorStringShifted(56, 17, "")));
        this.boxStrokePaint = new Paint();
        this.boxStrokePaint.setStyle(Paint.Style.STROKE);
        this.boxStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int code1 = AppUtils.getCodeD();
        this.boxOffState.borderColor = Color.parseColor(AppUtils.decryptStringD(2,
                code1 * 4 % code1 != 0 ? c1.v(19, 38, "") : ""));
        this.controlFillPaint = new Paint();
        this.controlFillPaint.setStyle(Paint.Style.FILL);
        int code2 = StringCodec.getCode();
        this.controlOffState.backgroundColor = Color.parseColor(StringCodec.decode(82, 6,
                code2 * 4 % code2 != 0 ? c1.v(96, 85, "") : ""));
        this.controlStrokePaint = new Paint();
        this.controlStrokePaint.setStyle(Paint.Style.STROKE);
        this.controlStrokePaint.setAntiAlias(true);
        int code3 = StringCodec.getCode();
        this.controlOffState.borderColor = Color.parseColor(StringCodec.decode(77, 2,
                code3 * 2 % code3 == 0 ? "" : AppUtils.decryptStringD(110, "")));
        this.screenHelper = new ToggleSwitchConstants();
    }

    /**
     * Runs the background and border blends together for 250 ms; ArgbEvaluator interpolates each
     * ARGB channel separately. Earlier sets are not cancelled here, so calls in quick succession
     * animate concurrently.
     */
    public final void animateBoxColors(BoxState boxStateFrom, BoxState boxStateTo) {

        ValueAnimator colorAnimationBackground = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                boxStateFrom.backgroundColor,
                boxStateTo.backgroundColor
        );

        colorAnimationBackground.addUpdateListener(new BoxColorAnimListener(this));

        ValueAnimator colorAnimationBorder = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                boxStateFrom.borderColor,
                boxStateTo.borderColor
        );

        colorAnimationBorder.addUpdateListener(new BorderColorAnimListener(this));

        ValueAnimator[] animatorArray = {colorAnimationBackground, colorAnimationBorder};

        long animateDuration = (long) 250.0F;

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(animateDuration);
        animatorSet.playTogether(animatorArray);
        animatorSet.start();
    }

    /**
     * Adds a third animator that slides the center's x between the two states. The y value is not
     * animated, which holds because both layout states share y = height / 2.
     */
    public final void animateControl(ControlState controlFrom, ControlState controlTo) {

        final ValueAnimator animatorPosition = ValueAnimator.ofFloat(
                controlFrom.center.x,
                controlTo.center.x
        );
        animatorPosition.addUpdateListener(new ControlPositionAnimListener(this));

        ValueAnimator colorAnimationBackground = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                controlFrom.backgroundColor,
                controlTo.backgroundColor
        );

        colorAnimationBackground.addUpdateListener(new ControlColorAnimListener(this));

        ValueAnimator colorAnimationBorder = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                controlFrom.borderColor,
                controlTo.borderColor
        );

        colorAnimationBorder.addUpdateListener(new ControlBorderAnimListener(this));

        ValueAnimator[] animatorArray = {
                animatorPosition,
                colorAnimationBackground,
                colorAnimationBorder
        };

        long animateDuration = (long) 250.0F;

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(animateDuration);
        animatorSet.playTogether(animatorArray);
        animatorSet.start();
    }

    /**
     * The stroke is drawn over the same rounded rectangle after the fill, so the border covers the
     * fill's edge.
     */
    public final void drawBox(Canvas canvas) {
        this.boxFillPaint.setColor(this.boxState.backgroundColor);
        canvas.drawRoundRect(this.boxState.bounds, this.boxState.radius, this.boxState.radius, this.boxFillPaint);
        this.boxStrokePaint.setColor(this.boxState.borderColor);
        canvas.drawRoundRect(this.boxState.bounds, this.boxState.radius, this.boxState.radius, this.boxStrokePaint);
    }

    public final void drawControl(Canvas canvas) {
        this.controlFillPaint.setColor(this.controlState.backgroundColor);
        canvas.drawCircle(this.controlState.center.x, this.controlState.center.y, this.controlState.radius, this.controlFillPaint);
        this.controlStrokePaint.setColor(this.controlState.borderColor);
        canvas.drawCircle(this.controlState.center.x, this.controlState.center.y, this.controlState.radius, this.controlStrokePaint);
    }

    /**
     * The height is 70% of the view height less half the border width; a height of 100 with a
     * border of 1 gives 69.5.
     */
    private float getBoxHeight() {
        return (0.7F * (float) this.getHeight()) - this.boxState.borderWidth / 2F;
    }

    /**
     * Centers the box horizontally: a width of 200 gives a box width of 169.5 and a left edge of
     * (200 − 169.5) / 2 = 15.25.
     */
    private float getBoxPosX() {
        return ((float) this.getWidth() - this.getBoxWidth()) / 2F;
    }

    private float getBoxPosY() {
        return ((float) this.getHeight() - this.getBoxHeight()) / 2F;
    }

    private float getBoxWidth() {
        return (0.85F * (float) this.getWidth()) - this.boxState.borderWidth / 2F;
    }

    /**
     * borderWidth must be set before the position and size getters run, because each of them
     * subtracts half of it. The radius scales with width only, so a width of 200 gives 37.5. The
     * colors are set to off here, and onLayout overwrites them when initialState is true.
     */
    public final void updateBoxLayout() {
        this.boxState.radius = (0.1875F * (float) this.getWidth());
        this.boxState.borderWidth = 1.0F;
        this.boxState.bounds.left = this.getBoxPosX();
        this.boxState.bounds.top = this.getBoxPosY();
        this.boxState.bounds.right = this.boxState.bounds.left + this.getBoxWidth();
        this.boxState.bounds.bottom = this.boxState.bounds.top + this.getBoxHeight();
        this.boxState.backgroundColor = this.boxOffState.backgroundColor;
        this.boxState.borderColor = this.boxOffState.borderColor;
    }

    public final void updateControlLayout() {
        // The radius is half the view height less half the border, so a height of 100 gives 49.5.
        // The off center is one half-height from the left edge and the on center one half-height
        // from the right, so a 200 × 100 view puts them at x = 50 and x = 150.
        this.controlState.borderWidth = 1.0F;
        this.controlState.radius = (float) this.getHeight() / 2F - this.controlState.borderWidth / 2F;
        this.controlOffState.center.x = (float) this.getHeight() / 2F;
        this.controlOffState.center.y = (float) this.getHeight() / 2F;
        this.controlOnState.center.x = (float) this.getWidth() - (float) this.getHeight() / 2F;
        this.controlOnState.center.y = (float) this.getHeight() / 2F;
    }

    /**
     * Runs on every pass, even when nothing changed, and overwrites any center or color an
     * animation had set, so the view snaps to the state named by initialState.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.updateBoxLayout();
        this.updateControlLayout();

        ShapeState boxStateAux;

        if (this.initialState) {
            boxStateAux = this.boxOnState;
            this.controlState.backgroundColor = this.controlOnState.backgroundColor;
            this.controlState.borderColor = this.controlOnState.borderColor;
            this.controlState.center.x = this.controlOnState.center.x;
            this.controlState.center.y = this.controlOnState.center.y;
        } else {
            boxStateAux = this.boxOffState;
            this.controlState.backgroundColor = this.controlOffState.backgroundColor;
            this.controlState.borderColor = this.controlOffState.borderColor;
            this.controlState.center.x = this.controlOffState.center.x;
            this.controlState.center.y = this.controlOffState.center.y;
        }

        this.boxState.backgroundColor = boxStateAux.backgroundColor;
        this.boxState.borderColor = boxStateAux.borderColor;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        this.drawBox(canvas);
        this.drawControl(canvas);
    }

    /**
     * The on-state setters neither invalidate nor relayout. A new color is seen only once onLayout
     * copies the on state or an animation is given it as the target.
     */
    public void setBackgroundBoxOn(int color) {
        this.boxOnState.backgroundColor = color;
    }

    public void setBackgroundControlOn(int color) {
        this.controlOnState.backgroundColor = color;
    }

    public void setBorderBoxOn(int color) {
        this.boxOnState.borderColor = color;
    }

    public void setBorderControlOn(int color) {
        this.controlOnState.borderColor = color;
    }

    /**
     * These write the values the draw methods read but do not call invalidate, so a change appears
     * at the next draw.
     */
    public void setBoxCurrentBackground(int color) {
        this.boxState.backgroundColor = color;
    }

    public void setBoxCurrentBorderColor(int color) {
        this.boxState.borderColor = color;
    }

    public void setControlCurrentBackground(int color) {
        this.controlState.backgroundColor = color;
    }

    public void setControlCurrentBorderColor(int color) {
        this.controlState.borderColor = color;
    }

    public void setControlCurrentPositionX(float posX) {
        this.controlState.center.x = posX;
    }

    /**
     * This is read only in onLayout, so set it before layout, or request one, for it to take
     * effect.
     */
    public void setInitialState(boolean initialState) {
        this.initialState = initialState;
    }
}
