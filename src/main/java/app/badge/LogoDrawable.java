/*
 * Draws a fixed vector mark made of ten filled path parts. The parts are laid out in a 160-by-20
 * unit design space and stretched into the caller's rectangle. The Paint, Path and Matrix fields
 * are created once on the first draw, then reset and rebuilt on every call. Each part paint starts
 * as a copy of basePaint, which is itself a copy of textPaint, and then takes the same opaque
 * color. Every canvas save is matched by a restore, so the caller's canvas state comes back
 * unchanged.
 */
package app.badge;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

public final class LogoDrawable {

  /** Scratch points mapped through each part's matrix. */
  public static final float[] scratchPoints = new float[] {0, 0, 0, 0, 0, 0, 0, 0};

  /**
   * Set on the first draw and never cleared, so the objects are built only once per instance.
   */
  public boolean  initialized;

  /**
   * Root of the paint chain: it is reconfigured on each draw and copied into basePaint, so its
   * anti-alias and subpixel flags reach every part.
   */
  public Paint    textPaint;

  public Typeface typeface;

  /**
   * Each numbered part has its own Paint, Path and Matrix. They are reused across draws and
   * rebuilt from scratch each time.
   */
  public Paint part1Paint;

  public Path part1Path;

  public Matrix part1Matrix;

  public Paint part2Paint;

  public Path part2Path;

  public Matrix part2Matrix;

  public Paint part3Paint;

  public Path part3Path;

  public Matrix part3Matrix;

  public Paint part4Paint;

  public Path part4Path;

  public Matrix part4Matrix;

  public Paint part5Paint;

  public Path part5Path;

  public Matrix part5Matrix;

  public Paint part6Paint;

  public Path part6Path;

  public Matrix part6Matrix;

  public Paint part7Paint;

  public Path part7Path;

  public Matrix part7Matrix;

  public Paint part8Paint;

  public Path part8Path;

  public Matrix part8Matrix;

  public Paint part9Paint;

  public Path part9Path;

  public Matrix part9Matrix;

  public Paint part10Paint;

  public Path part10Path;

  public Matrix part10Matrix;

  /**
   * Template between textPaint and the part paints. Its color is set to zero, but every part
   * replaces that color.
   */
  public Paint basePaint;

  public Matrix baseMatrix;

  /**
   * Snapshot of the canvas transform, taken after the translate, scale and base concat. Each part
   * inverts it into its own matrix.
   */
  public Matrix canvasMatrix;

  /** Draws the logo scaled into the given rectangle. */
  public final void draw(Canvas canvas, int x, int y, int width, int height) {
    // One-time setup. Until this runs, every Paint, Path and Matrix field is null.
    if (!initialized) {
      initialized = true;

      textPaint = new Paint();
      typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
      basePaint = new Paint();
      baseMatrix = new Matrix();

      part1Paint = new Paint();
      part1Path = new Path();
      part1Matrix = new Matrix();
      part2Paint = new Paint();
      part2Path = new Path();
      part2Matrix = new Matrix();
      part3Paint = new Paint();
      part3Path = new Path();
      part3Matrix = new Matrix();
      part4Paint = new Paint();
      part4Path = new Path();
      part4Matrix = new Matrix();
      part5Paint = new Paint();
      part5Path = new Path();
      part5Matrix = new Matrix();
      part6Paint = new Paint();
      part6Path = new Path();
      part6Matrix = new Matrix();
      part7Paint = new Paint();
      part7Path = new Path();
      part7Matrix = new Matrix();
      part8Paint = new Paint();
      part8Path = new Path();
      part8Matrix = new Matrix();
      part9Paint = new Paint();
      part9Path = new Path();
      part9Matrix = new Matrix();

      part10Paint = new Paint();
      part10Path = new Path();
      part10Matrix = new Matrix();
    }
    // Outermost save, matched by the final restore.
    canvas.save();
    canvas.translate(x, y);
    // Maps the 160x20 design box onto width x height. For width 320 and height 40 both factors are
    // 2, so design point (159.532, 18.9019) lands at (x + 319.064, y + 37.8038). The largest
    // design x is 159.532 and the largest y is 19.2072, so with positive factors every part stays
    // inside the rectangle.
    canvas.scale(width / 160f, height / 20f);
    // Reset clears whatever the previous draw left, so each call starts from default settings
    // before the flags, fill style, black color and size 16 are applied.
    textPaint.reset();
    textPaint.setFlags(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    textPaint.setStyle(Paint.Style.FILL);
    // The serif typeface set two lines later replaces this one; only the last setTypeface takes
    // effect.
    textPaint.setTypeface(Typeface.DEFAULT);
    textPaint.setColor(0xFF000000);
    textPaint.setTextSize(16);
    textPaint.setTypeface(typeface);
    textPaint.setStrikeThruText(false);
    textPaint.setUnderlineText(false);
    // Second save, matched by the next-to-last restore. It brackets the base matrix concat.
    canvas.save();
    basePaint.reset();
    // set copies every attribute of textPaint, so the color that follows is the only difference.
    basePaint.set(textPaint);
    basePaint.setColor(0x0000000);
    // After reset this is the identity, so the concat below leaves the canvas transform unchanged.
    baseMatrix.reset();
    canvas.concat(baseMatrix);
    // Read after the concat, so it holds the caller's matrix combined with the translate and
    // scale.
    canvasMatrix = canvas.getMatrix();
    // Each part is drawn between its own save and restore, so no part changes the transform the
    // next one sees.
    canvas.save();
    part1Paint.reset();
    part1Paint.set(basePaint);
    // All ten parts use this same opaque color, which replaces basePaint's zero color in every
    // case.
    part1Paint.setColor(0xFF0062F2);
    part1Path.reset();
    // Part 1 is a single outline spanning x 0.86 to 18.87 and y 0.85 to 18.98 in design units. It
    // ends on its start point before close().
    part1Path.moveTo(9.855390f, 14.719299f);
    part1Path.lineTo(4.458450f, 0.845703f);
    part1Path.lineTo(0.864868f, 0.845703f);
    part1Path.lineTo(0.864868f, 18.901899f);
    part1Path.lineTo(3.317260f, 18.901899f);
    part1Path.lineTo(3.317260f, 4.700980f);
    part1Path.lineTo(8.909940f, 18.978300f);
    part1Path.lineTo(10.699400f, 18.978300f);
    part1Path.lineTo(16.342001f, 4.573820f);
    part1Path.lineTo(16.342001f, 18.901899f);
    part1Path.lineTo(18.870100f, 18.901899f);
    part1Path.lineTo(18.870100f, 0.845703f);
    part1Path.lineTo(15.252100f, 0.845703f);
    part1Path.lineTo(9.855390f, 14.719299f);
    part1Path.close();
    part1Matrix.reset();
    // invert writes the inverse of canvasMatrix into part1Matrix, and preConcat then multiplies it
    // by canvasMatrix, which gives the identity. If the matrix is singular (for example width 0
    // makes the x scale 0), invert returns false and leaves the reset identity in place, so
    // part1Matrix ends up equal to canvasMatrix.
    canvasMatrix.invert(part1Matrix);
    part1Matrix.preConcat(canvasMatrix);
    // mapPoints rewrites the static scratchPoints array in place, so every LogoDrawable instance
    // writes to the same eight floats.
    part1Matrix.mapPoints(scratchPoints);
    // WINDING fills every region whose winding number is nonzero; for this single contour that is
    // its whole interior.
    part1Path.setFillType(Path.FillType.WINDING);
    canvas.drawPath(part1Path, part1Paint);
    canvas.restore();
    canvas.save();
    part2Paint.reset();
    part2Paint.set(basePaint);
    part2Paint.setColor(0xFF0062F2);
    part2Path.reset();
    // Part 2 is a plain rectangle: x 23.70 to 26.35, y 0.85 to 18.90.
    part2Path.moveTo(26.350399f, 0.845703f);
    part2Path.lineTo(23.696700f, 0.845703f);
    part2Path.lineTo(23.696700f, 18.901899f);
    part2Path.lineTo(26.350399f, 18.901899f);
    part2Path.lineTo(26.350399f, 0.845703f);
    part2Path.close();
    part2Matrix.reset();
    canvasMatrix.invert(part2Matrix);
    part2Matrix.preConcat(canvasMatrix);
    part2Matrix.mapPoints(scratchPoints);
    part2Path.setFillType(Path.FillType.WINDING);
    canvas.drawPath(part2Path, part2Paint);
    canvas.restore();
    canvas.save();
    part3Paint.reset();
    part3Paint.set(basePaint);
    part3Paint.setColor(0xFF0062F2);
    part3Path.reset();
    // Part 3 has two contours: an outer outline from x 49.16 to 63.01 with curved sections, and an
    // inner closed contour that starts at (60.23, 6.39).
    part3Path.moveTo(61.835297f, 9.85742f);
    part3Path.cubicTo(62.558697f, 8.84304f, 62.944397f, 7.6201f, 62.9366f, 6.36691f);
    part3Path.cubicTo(62.9366f, 4.88906f, 62.301697f, 3.51094f, 61.148598f, 2.48487f);
    part3Path.cubicTo(59.959297f, 1.42801f, 58.306297f, 0.848389f, 56.488003f, 0.848389f);
    part3Path.lineTo(49.1624f, 0.848389f);
    part3Path.lineTo(49.1624f, 18.9046f);
    part3Path.lineTo(51.816f, 18.9046f);
    part3Path.lineTo(51.816f, 12.447001f);
    part3Path.lineTo(56.114197f, 12.447001f);
    part3Path.lineTo(59.8639f, 18.902f);
    part3Path.lineTo(63.0135f, 18.902f);
    part3Path.lineTo(59.000698f, 12.0033f);
    part3Path.cubicTo(60.132797f, 11.5877f, 61.1189f, 10.8412f, 61.835297f, 9.85742f);
    part3Path.close();
    // Second subpath of the same Path. Under WINDING it leaves a hole only where the combined
    // winding number is zero, so reversing the point order of either contour could change the
    // fill.
    part3Path.moveTo(60.232197f, 6.39236f);
    part3Path.cubicTo(60.2383f, 6.86627f, 60.1507f, 7.33657f, 59.974697f, 7.77541f);
    part3Path.cubicTo(59.798798f, 8.21423f, 59.538002f, 8.61269f, 59.2081f, 8.94715f);
    part3Path.cubicTo(58.532497f, 9.623159f, 57.5846f, 9.99531f, 56.538498f, 9.99531f);
    part3Path.lineTo(51.812798f, 9.99531f);
    part3Path.lineTo(51.812798f, 3.32487f);
    part3Path.lineTo(56.538498f, 3.32487f);
    part3Path.cubicTo(58.6443f, 3.32487f, 60.232197f, 4.64277f, 60.232197f, 6.39236f);
    part3Path.close();
    part3Matrix.reset();
    canvasMatrix.invert(part3Matrix);
    part3Matrix.preConcat(canvasMatrix);
    part3Matrix.mapPoints(scratchPoints);
    part3Path.setFillType(Path.FillType.WINDING);
    canvas.drawPath(part3Path, part3Paint);
    canvas.restore();
    canvas.save();
    part4Paint.reset();
    part4Paint.set(basePaint);
    part4Paint.setColor(0xFF0062F2);
    part4Path.reset();
    // Part 4 is made of two closed curved contours. The outer one spans about x 65.47 to 82.93 and
    // y 0.54 to 19.20; the inner one starts at (74.19, 16.68).
    part4Path.moveTo(74.188f, 0.540527f);
    part4Path.cubicTo(71.6976f, 0.540527f, 69.4517f, 1.51975f, 67.8557f, 3.29679f);
    part4Path.cubicTo(66.320496f, 5.01024f, 65.474495f, 7.34617f, 65.474495f, 9.873529f);
    part4Path.cubicTo(65.474495f, 12.4009f, 66.320496f, 14.749499f, 67.8557f, 16.4603f);
    part4Path.cubicTo(69.446495f, 18.2313f, 71.6948f, 19.2045f, 74.188f, 19.2045f);
    part4Path.cubicTo(76.6916f, 19.2045f, 78.9488f, 18.2286f, 80.54201f, 16.4603f);
    part4Path.cubicTo(82.08f, 14.751499f, 82.9266f, 12.4122f, 82.9266f, 9.873529f);
    part4Path.cubicTo(82.9266f, 7.33479f, 82.08f, 5.0089f, 80.542496f, 3.29679f);
    part4Path.cubicTo(78.94601f, 1.51773f, 76.689095f, 0.540527f, 74.188f, 0.540527f);
    part4Path.close();
    part4Path.moveTo(74.188f, 16.6772f);
    part4Path.cubicTo(73.3707f, 16.6803f, 72.5623f, 16.5037f, 71.8181f, 16.1596f);
    part4Path.cubicTo(71.074005f, 15.815499f, 70.4118f, 15.311899f, 69.876495f, 14.6833f);
    part4Path.cubicTo(68.782005f, 13.4189f, 68.1789f, 11.7101f, 68.1789f, 9.873529f);
    part4Path.cubicTo(68.1789f, 8.03691f, 68.782005f, 6.34152f, 69.876495f, 5.07317f);
    part4Path.cubicTo(70.9917f, 3.78136f, 72.5224f, 3.06989f, 74.188f, 3.06989f);
    part4Path.cubicTo(75.8537f, 3.06989f, 77.3909f, 3.78136f, 78.512596f, 5.07383f);
    part4Path.cubicTo(79.615005f, 6.34553f, 80.2229f, 8.04829f, 80.2229f, 9.873529f);
    part4Path.cubicTo(80.2229f, 11.6988f, 79.6157f, 13.4162f, 78.512596f, 14.6833f);
    part4Path.cubicTo(77.9746f, 15.3118f, 77.3099f, 15.8152f, 76.5635f, 16.159199f);
    part4Path.cubicTo(75.8173f, 16.5033f, 75.007095f, 16.6799f, 74.188f, 16.6772f);
    part4Path.close();
    part4Matrix.reset();
    canvasMatrix.invert(part4Matrix);
    part4Matrix.preConcat(canvasMatrix);
    part4Matrix.mapPoints(scratchPoints);
    part4Path.setFillType(Path.FillType.WINDING);
    canvas.drawPath(part4Path, part4Paint);
    canvas.restore();
    canvas.save();
    part5Paint.reset();
    part5Paint.set(basePaint);
    part5Paint.setColor(0xFF0062F2);
    part5Path.reset();
    // Part 5 has three contours: an outer outline from x 86.57 to 100.32, and two inner contours
    // stacked vertically between y 10.82 and 16.42 and between y 3.32 and 8.39.
    part5Path.moveTo(97.4724f, 9.43038f);
    part5Path.cubicTo(99.020195f, 8.56028f, 99.9397f, 7.03423f, 99.9397f, 5.32477f);
    part5Path.cubicTo(99.9397f, 2.68765f, 97.6374f, 0.845703f, 94.3482f, 0.845703f);
    part5Path.lineTo(86.5663f, 0.845703f);
    part5Path.lineTo(86.5663f, 18.9019f);
    part5Path.lineTo(94.7233f, 18.9019f);
    part5Path.cubicTo(97.9638f, 18.9019f, 100.315f, 16.7079f, 100.315f, 13.6853f);
    part5Path.cubicTo(100.317f, 11.8721f, 99.2306f, 10.253f, 97.4724f, 9.43038f);
    part5Path.close();
    part5Path.moveTo(94.8003f, 16.423399f);
    part5Path.lineTo(89.2187f, 16.423399f);
    part5Path.lineTo(89.2187f, 10.821199f);
    part5Path.lineTo(94.4207f, 10.821199f);
    part5Path.cubicTo(96.3284f, 10.821199f, 97.6111f, 11.8607f, 97.6111f, 13.406799f);
    part5Path.cubicTo(97.6132f, 15.2388f, 96.5085f, 16.423399f, 94.8003f, 16.423399f);
    part5Path.close();
    part5Path.moveTo(94.1207f, 8.3916f);
    part5Path.lineTo(89.2187f, 8.3916f);
    part5Path.lineTo(89.2187f, 3.32486f);
    part5Path.lineTo(94.4207f, 3.32486f);
    part5Path.cubicTo(96.1309f, 3.32486f, 97.2335f, 4.22977f, 97.2335f, 5.63065f);
    part5Path.cubicTo(97.2355f, 7.00611f, 96.2724f, 8.39294f, 94.1207f, 8.39294f);
    // This segment steps from y 8.39294 back to 8.3916, a move of 0.00134 units, so the contour
    // ends exactly on its start point.
    part5Path.lineTo(94.1207f, 8.3916f);
    part5Path.close();
    part5Matrix.reset();
    canvasMatrix.invert(part5Matrix);
    part5Matrix.preConcat(canvasMatrix);
    part5Matrix.mapPoints(scratchPoints);
    part5Path.setFillType(Path.FillType.WINDING);
    canvas.drawPath(part5Path, part5Paint);
    canvas.restore();
    canvas.save();
    part6Paint.reset();
    part6Paint.set(basePaint);
    part6Paint.setColor(0xFF0062F2);
    part6Path.reset();
    // Part 6 is a polygon with six distinct vertices spanning x 104.14 to 115.75. Its lower bar
    // runs between y 16.37 and 18.90.
    part6Path.moveTo(106.79101f, 0.845703f);
    part6Path.lineTo(104.13701f, 0.845703f);
    part6Path.lineTo(104.13701f, 18.9019f);
    part6Path.lineTo(115.75f, 18.9019f);
    part6Path.lineTo(115.75f, 16.372599f);
    part6Path.lineTo(106.79101f, 16.372599f);
    part6Path.lineTo(106.79101f, 0.845703f);
    part6Path.close();
    part6Matrix.reset();
    canvasMatrix.invert(part6Matrix);
    part6Matrix.preConcat(canvasMatrix);
    part6Matrix.mapPoints(scratchPoints);
    part6Path.setFillType(Path.FillType.WINDING);
    canvas.drawPath(part6Path, part6Paint);
    canvas.restore();
    canvas.save();
    part7Paint.reset();
    part7Paint.set(basePaint);
    part7Paint.setColor(0xFF0062F2);
    part7Path.reset();
    // Part 7 is a rectangle like part 2, spanning x 118.71 to 121.37.
    part7Path.moveTo(121.365005f, 0.845703f);
    part7Path.lineTo(118.711006f, 0.845703f);
    part7Path.lineTo(118.711006f, 18.9019f);
    part7Path.lineTo(121.365005f, 18.9019f);
    part7Path.lineTo(121.365005f, 0.845703f);
    part7Path.close();
    part7Matrix.reset();
    canvasMatrix.invert(part7Matrix);
    part7Matrix.preConcat(canvasMatrix);
    part7Matrix.mapPoints(scratchPoints);
    part7Path.setFillType(Path.FillType.WINDING);
    canvas.drawPath(part7Path, part7Paint);
    canvas.restore();
    canvas.save();
    part8Paint.reset();
    part8Paint.set(basePaint);
    part8Paint.setColor(0xFF0062F2);
    part8Path.reset();
    // Part 8 is a polygon spanning x 126.18 to 140.54. It includes a short 0.04 by 0.056 segment
    // near its upper-left corner.
    part8Path.moveTo(138.03601f, 14.2047f);
    part8Path.lineTo(128.78801f, 0.901905f);
    part8Path.lineTo(128.748f, 0.845703f);
    part8Path.lineTo(126.18201f, 0.845703f);
    part8Path.lineTo(126.18201f, 18.9019f);
    part8Path.lineTo(128.68501f, 18.9019f);
    part8Path.lineTo(128.68501f, 4.88169f);
    part8Path.lineTo(138.427f, 18.9019f);
    part8Path.lineTo(140.539f, 18.9019f);
    part8Path.lineTo(140.539f, 0.845703f);
    part8Path.lineTo(138.03601f, 0.845703f);
    part8Path.lineTo(138.03601f, 14.2047f);
    part8Path.close();
    part8Matrix.reset();
    canvasMatrix.invert(part8Matrix);
    part8Matrix.preConcat(canvasMatrix);
    part8Matrix.mapPoints(scratchPoints);
    part8Path.setFillType(Path.FillType.WINDING);
    canvas.drawPath(part8Path, part8Paint);
    canvas.restore();
    canvas.save();
    part9Paint.reset();
    part9Paint.set(basePaint);
    part9Paint.setColor(0xFF0062F2);
    part9Path.reset();
    // Part 9 spans x 145.35 to 159.53 and reaches the largest x of any part, still inside the
    // 160-unit width.
    part9Path.moveTo(152.397f, 8.78986f);
    part9Path.lineTo(159.34201f, 0.845703f);
    part9Path.lineTo(156.09601f, 0.845703f);
    part9Path.lineTo(148.00601f, 10.0816f);
    part9Path.lineTo(148.00601f, 0.845703f);
    part9Path.lineTo(145.352f, 0.845703f);
    part9Path.lineTo(145.352f, 18.9019f);
    part9Path.lineTo(148.00601f, 18.9019f);
    part9Path.lineTo(148.00601f, 13.6605f);
    part9Path.lineTo(150.58101f, 10.7476f);
    part9Path.lineTo(156.313f, 18.9019f);
    part9Path.lineTo(159.53201f, 18.9019f);
    part9Path.lineTo(152.397f, 8.78986f);
    part9Path.close();
    part9Matrix.reset();
    canvasMatrix.invert(part9Matrix);
    part9Matrix.preConcat(canvasMatrix);
    part9Matrix.mapPoints(scratchPoints);
    part9Path.setFillType(Path.FillType.WINDING);
    canvas.drawPath(part9Path, part9Paint);
    canvas.restore();
    canvas.save();
    part10Paint.reset();
    part10Paint.set(basePaint);
    part10Paint.setColor(0xFF0062F2);
    part10Path.reset();
    // Part 10 is drawn last even though its x range, 29.98 to 46.37, lies between parts 2 and 3.
    // The order only matters where paths overlap, and all parts share one color.
    part10Path.moveTo(43.636497f, 12.793099f);
    part10Path.cubicTo(42.4525f, 15.533299f, 40.933598f, 16.7026f, 38.5471f, 16.7026f);
    part10Path.cubicTo(36.916298f, 16.7026f, 35.422398f, 15.993799f, 34.340797f, 14.707299f);
    part10Path.cubicTo(33.2758f, 13.4403f, 32.689003f, 11.723499f, 32.689003f, 9.873529f);
    part10Path.cubicTo(32.689003f, 8.03759f, 33.2627f, 6.33216f, 34.3034f, 5.07115f);
    part10Path.cubicTo(35.369198f, 3.78071f, 36.849197f, 3.06989f, 38.4722f, 3.06989f);
    part10Path.cubicTo(40.670498f, 3.06989f, 42.2782f, 4.18431f, 43.3873f, 6.47673f);
    part10Path.lineTo(43.4347f, 6.57377f);
    part10Path.lineTo(46.2113f, 6.57377f);
    part10Path.lineTo(46.198097f, 6.49547f);
    part10Path.cubicTo(46.132298f, 6.1153f, 45.995598f, 5.75922f, 45.8634f, 5.40983f);
    part10Path.lineTo(45.8205f, 5.29737f);
    part10Path.cubicTo(45.253002f, 3.86072f, 44.2598f, 2.63957f, 42.978897f, 1.80353f);
    part10Path.cubicTo(41.6992f, 0.965547f, 40.157497f, 0.540527f, 38.3965f, 0.540527f);
    part10Path.cubicTo(35.9887f, 0.540527f, 33.8166f, 1.51975f, 32.2786f, 3.2988f);
    part10Path.cubicTo(30.7992f, 5.01092f, 29.984098f, 7.34617f, 29.984098f, 9.873529f);
    part10Path.cubicTo(29.984098f, 12.435f, 30.8037f, 14.780299f, 32.2917f, 16.4777f);
    part10Path.cubicTo(33.8575f, 18.2634f, 36.002598f, 19.2072f, 38.4964f, 19.2072f);
    part10Path.cubicTo(40.2435f, 19.2072f, 41.7789f, 18.7467f, 43.0604f, 17.8391f);
    part10Path.cubicTo(43.2758f, 17.686699f, 43.4829f, 17.5225f, 43.6807f, 17.3472f);
    part10Path.cubicTo(44.98f, 16.1973f, 45.9641f, 14.562099f, 46.311897f, 12.9725f);
    part10Path.lineTo(46.3205f, 12.931001f);
    part10Path.cubicTo(46.3323f, 12.8761f, 46.3429f, 12.821199f, 46.352f, 12.766299f);
    part10Path.lineTo(46.3654f, 12.688001f);
    part10Path.lineTo(43.6787f, 12.688001f);
    part10Path.lineTo(43.636497f, 12.793099f);
    part10Path.close();
    part10Matrix.reset();
    canvasMatrix.invert(part10Matrix);
    part10Matrix.preConcat(canvasMatrix);
    part10Matrix.mapPoints(scratchPoints);
    part10Path.setFillType(Path.FillType.WINDING);
    canvas.drawPath(part10Path, part10Paint);
    canvas.restore();
    // Matches the save made before the base matrix concat.
    canvas.restore();
    // Matches the outermost save, removing the translate and scale before control returns to the
    // caller.
    canvas.restore();
  }
}
