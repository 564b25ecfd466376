/*
 * Draws a badge in a transparent view: a fixed vector shape scaled into a square on the left and a
 * LogoDrawable to its right, both placed inside an inset area that trims 11% of the width and
 * height. onLayout caches the view size, and onDraw derives every position from it. The first draw
 * creates the paint, path and matrix objects in the PaintCache, and every later draw resets and
 * refills them. The vertical start comes from ProtoJsonCodec.scaleOffset, which is given a new
 * Math.random() value on each draw.
 */
package app.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;
import app.script.ProtoJsonCodec;

public final class BadgeView extends View {

    /**
     * Cached size; -1 means layout has not run yet, and onDraw then falls back to
     * getWidth()/getHeight().
     */
    public int viewWidth = -1;
    public int viewHeight = -1;
    /**
     * Set on each draw to the left padding of the inset area; it stays -1 until the first draw.
     */
    public int offsetX = -1;

    /**
     * Share of the width and height removed from the drawing area, split evenly between the two
     * sides.
     */
    public final double insetRatioX = 0.11;
    public final double insetRatioY = 0.11;
    /**
     * Created on the first draw and reused afterwards, so onDraw does not allocate them again.
     */
    public final PaintCache paints = new PaintCache();
    public final LogoDrawable icon = new LogoDrawable();

    /**
     * Passes a null attribute set to View and clears the background, so only the drawn badge
     * shows.
     */
    public BadgeView(Context context) {
        super(context, null);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Covers the case where onDraw runs while the fields still hold -1.
        if (viewWidth == -1) viewWidth = getWidth();
        if (viewHeight == -1) viewHeight = getHeight();

        int insetWidth = (int) ((viewWidth) * (1.0 - insetRatioX));
        int insetHeight = (int) ((viewHeight) * (1.0 - insetRatioY));
        // Half of the trimmed amount goes on each side to centre the inset area; integer division
        // drops an odd pixel.
        int padHeight = (viewHeight - insetHeight) / 2;
        int padWidth = (viewWidth - insetWidth) / 2;
        offsetX = padWidth;
        // All sizes scale from insetWidth: centerSize is half of it, logoSize is an eighth of
        // centerSize, bigSize a quarter and gap a tenth. For example, insetWidth 160 gives
        // centerSize 80, logoSize 10, bigSize 20, gap 8, contentWidth 108 and startX 26, which
        // centres the row horizontally.
        float p = insetWidth;
        float centerSize = p - p * 0.5f;
        float logoSize = 20.0f * centerSize / 160.0f;
        float bigSize = logoSize * 2;
        float gap = centerSize / 10;
        float contentWidth = bigSize + gap + centerSize;
        float startX = (insetWidth - contentWidth) / 2;
        // Besides insetHeight, bigSize and padHeight, the call gets a new Math.random() value each
        // time onDraw runs.
        float startY = ProtoJsonCodec.scaleOffset(insetHeight, bigSize, (float) Math.random(), padHeight);

        int bigX = (int) (padWidth + startX);
        int bigY = (int) startY;

        // The logo comes after the big shape and the gap. With the example numbers it starts 28
        // pixels right of bigX, and its y is startY - 5 + 10, which is startY + 5.
        int logoX = (int) (padWidth + startX + bigSize + gap);
        int logoY = (int) (startY - bigSize / 4 + logoSize);

        int drawSize = (int) bigSize;

        // Runs on the first draw only; it builds the objects that later draws reset and reuse.
        if (!paints.initialized) {
            paints.initialized = true;
            paints.textPaint = new Paint();
            paints.typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            paints.basePaint = new Paint();
            paints.baseMatrix = new Matrix();
            paints.part1Paint = new Paint();
            paints.part1Path = new Path();
            paints.part1Matrix = new Matrix();
        }
        canvas.save();
        // Translating and then scaling maps the path coordinates onto a drawSize-pixel square at
        // (bigX, bigY); for example, drawSize 20 gives a scale of about 0.714.
        canvas.translate(bigX, bigY);
        // the icon path is laid out in a 28-unit square
        float scale = (float) drawSize / 28;

        canvas.scale(scale, scale);

        // Resetting first stops settings from the previous draw from carrying over. This paint is
        // the base that basePaint and then part1Paint copy.
        paints.textPaint.reset();
        paints.textPaint.setFlags(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        paints.textPaint.setStyle(Paint.Style.FILL);
        paints.textPaint.setTypeface(Typeface.DEFAULT);
        paints.textPaint.setColor(Color.BLACK);
        paints.textPaint.setTextSize(0x10);
        paints.textPaint.setTypeface(paints.typeface);
        paints.textPaint.setStrikeThruText(false);
        paints.textPaint.setUnderlineText(false);
        {
            canvas.save();
            paints.basePaint.reset();
            paints.basePaint.set(paints.textPaint);
            // basePaint keeps every textPaint setting except its colour, which becomes
            // transparent; part1Paint copies basePaint and then sets only its own colour.
            paints.basePaint.setColor(Color.TRANSPARENT);
            paints.baseMatrix.reset();
            canvas.concat(paints.baseMatrix);
            // Captures the canvas transform after the translate and scale; part1Matrix uses it
            // below.
            paints.canvasMatrix = canvas.getMatrix();
            canvas.save();
            paints.part1Paint.reset();
            paints.part1Paint.set(paints.basePaint);
            paints.part1Paint.setColor(Color.rgb(0x00, 0x62, 0xf2));
            paints.part1Path.reset();
            // The outer closed outline spans about 0 to 28 units on both axes, with straight sides
            // joined by short curves.
            paints.part1Path.moveTo(24.3827f, 5.07476f);
            paints.part1Path.lineTo(27.551498f, 12.9832f);
            paints.part1Path.cubicTo(27.6857f, 13.3175f, 27.752499f, 13.6749f, 27.748299f, 14.0351f);
            paints.part1Path.cubicTo(27.7442f, 14.3953f, 27.669f, 14.7511f, 27.527f, 15.0822f);
            paints.part1Path.lineTo(24.1737f, 22.916899f);
            paints.part1Path.cubicTo(24.0322f, 23.2477f, 23.826899f, 23.5473f, 23.5695f, 23.7987f);
            paints.part1Path.cubicTo(23.312199f, 24.0501f, 23.0079f, 24.248299f, 22.673899f, 24.3821f);
            paints.part1Path.lineTo(14.7627f, 27.551498f);
            paints.part1Path.cubicTo(14.428699f, 27.6854f, 14.0716f, 27.752f, 13.7118f, 27.748001f);
            paints.part1Path.cubicTo(13.3519f, 27.7437f, 12.9964f, 27.668798f, 12.6656f, 27.527f);
            paints.part1Path.lineTo(4.83068f, 24.173199f);
            paints.part1Path.cubicTo(4.16282f, 23.8871f, 3.63581f, 23.3477f, 3.36545f, 22.673399f);
            paints.part1Path.lineTo(0.196661f, 14.7624f);
            paints.part1Path.cubicTo(0.062792f, 14.428499f, -0.003994f, 14.0715f, 0.000185f, 13.7118f);
            paints.part1Path.cubicTo(0.004364f, 13.352f, 0.079419f, 12.996599f, 0.22101f, 12.665899f);
            paints.part1Path.lineTo(3.57439f, 4.83055f);
            paints.part1Path.cubicTo(3.86042f, 4.16274f, 4.39988f, 3.63576f, 5.07423f, 3.3654f);
            paints.part1Path.lineTo(12.985399f, 0.196649f);
            paints.part1Path.cubicTo(13.3194f, 0.062764f, 13.6766f, -0.003994f, 14.0364f, 0.000185f);
            paints.part1Path.cubicTo(14.396299f, 0.004364f, 14.7518f, 0.079399f, 15.0826f, 0.221005f);
            paints.part1Path.lineTo(22.9174f, 3.57434f);
            paints.part1Path.cubicTo(23.248299f, 3.7159f, 23.548f, 3.92126f, 23.7994f, 4.17871f);
            paints.part1Path.cubicTo(24.0508f, 4.43618f, 24.249f, 4.74065f, 24.3827f, 5.07476f);
            paints.part1Path.close();
            // Second closed subpath; where it overlaps the outline, the EVEN_ODD fill set below
            // leaves it unpainted.
            paints.part1Path.moveTo(19.824799f, 19.3016f);
            paints.part1Path.cubicTo(20.4343f, 18.988f, 21.0992f, 18.645899f, 21.828499f, 18.246399f);
            paints.part1Path.cubicTo(23.0303f, 17.5914f, 23.9045f, 16.4588f, 24.126299f, 15.4231f);
            paints.part1Path.cubicTo(24.3699f, 14.3771f, 23.958399f, 13.428499f, 23.1328f, 12.9081f);
            paints.part1Path.cubicTo(21.248001f, 11.7008f, 20.4739f, 10.1963f, 19.3029f, 7.92072f);
            paints.part1Path.cubicTo(18.989399f, 7.31148f, 18.6475f, 6.647f, 18.2482f, 5.91812f);
            paints.part1Path.cubicTo(17.5964f, 4.71573f, 16.4638f, 3.84021f, 15.4281f, 3.62037f);
            paints.part1Path.cubicTo(14.382001f, 3.37619f, 13.433399f, 3.7883f, 12.913001f, 4.61382f);
            paints.part1Path.cubicTo(11.705899f, 6.49819f, 10.2019f, 7.27198f, 7.92703f, 8.4423f);
            paints.part1Path.cubicTo(7.31738f, 8.75595f, 6.65237f, 9.09808f, 5.92286f, 9.4977f);
            paints.part1Path.cubicTo(4.72045f, 10.153399f, 3.84554f, 11.2859f, 3.62504f, 12.3216f);
            paints.part1Path.cubicTo(3.38149f, 13.367001f, 3.79297f, 14.316199f, 4.61851f, 14.836f);
            paints.part1Path.cubicTo(6.50334f, 16.043299f, 7.27748f, 17.5478f, 8.44843f, 19.823399f);
            paints.part1Path.cubicTo(8.761909f, 20.4326f, 9.103829f, 21.0971f, 9.503119f, 21.826f);
            paints.part1Path.cubicTo(10.155001f, 23.028399f, 11.287499f, 23.9039f, 12.323299f, 24.1237f);
            paints.part1Path.cubicTo(13.3693f, 24.367899f, 14.3179f, 23.9564f, 14.8384f, 23.1309f);
            paints.part1Path.cubicTo(16.0455f, 21.2459f, 17.5497f, 20.4721f, 19.824799f, 19.3016f);
            paints.part1Path.close();
            paints.part1Matrix.reset();
            // part1Matrix becomes the inverse of the canvas matrix pre-concatenated with that
            // matrix. mapPoints then rewrites the static PaintCache.points array in place, and
            // every BadgeView shares that array.
            paints.canvasMatrix.invert(paints.part1Matrix);
            paints.part1Matrix.preConcat(paints.canvasMatrix);
            paints.part1Matrix.mapPoints(PaintCache.points);
            paints.part1Path.setFillType(Path.FillType.EVEN_ODD);
            canvas.drawPath(paints.part1Path, paints.part1Paint);
            // These two restores undo the inner saves, and the restore after the block undoes the
            // first one, so the icon below draws in plain view coordinates.
            canvas.restore();
            canvas.restore();
        }

        canvas.restore();

        // Receives the logo position along with centerSize and logoSize truncated to int; with the
        // example numbers these are 80 and 10.
        icon.draw(canvas, logoX, logoY, (int) centerSize, (int) logoSize);
    }
}
