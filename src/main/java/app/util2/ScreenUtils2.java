/*
 * Derives screen sizes in pixels and millimetres from DisplayMetrics, caches three size units
 * scaled from the longer screen side, and draws the wallpaper bitmap held by the ActivityUi
 * singleton onto a canvas. The unit fields start at -1 to mark them as not yet computed.
 * getSmallUnit calls initUnits on first use, but reading basicUnit or hairlineUnit directly before
 * that yields -1. The drawing method takes every input from ActivityUi, so that object must be
 * filled before it runs.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import app.config2.ActivityProvider;

import app.config2.AppController;

import net.dorlevan.VTCommonActivity;

public final class ScreenUtils2 {
    public static float hairlineUnit = -1.0F;
    public static float smallUnit = -1.0F;
    public static float basicUnit = -1.0F;

    public static void drawRoundedBitmap(Canvas canvas) {
        float radius = ActivityUi.getInstance().dimAmount;
        float strokeWidth = ActivityUi.getInstance().alpha;
        boolean border = ActivityUi.getInstance().fullScreen;
        String imageURL = ActivityUi.getInstance().subtitle;
        int screenWidth = ActivityUi.getInstance().width;
        int screenHeight = ActivityUi.getInstance().height;
        String background = ActivityUi.getInstance().title;
        ActivityUi.getInstance().getClass();
        Bitmap realImage = ActivityUi.getInstance().wallpaper;

        int screenLeft = 0;
        int screenTop = 0;

        float left = screenLeft;
        int right = screenWidth + screenLeft;
        float top = screenTop;
        int bottom = ActivityUi.getInstance().uiFlags + screenTop;

        RectF rect = new RectF(left + strokeWidth / 2, top + strokeWidth / 2, right - strokeWidth / 2, bottom);
        Paint paint = new Paint();
        if (radius > 0) {
            Path path = new Path();
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        if (border) {
            int computedHeight = ActivityUi.getInstance().uiFlags;

            AppController.getInstance().getHelper().getClass();
            int[] size = BitmapSizes.getSize(imageURL);
            int sourceWidth = size[0];
            int sourceHeight = size[1];
            float sourceRatio = sourceHeight != 0 ? (float) sourceWidth / sourceHeight : 0f;
            int outputWidth;
            int outputHeight;
            // Fits the source inside the screen while keeping its aspect ratio: a screen
            // relatively wider than the image matches heights, otherwise widths match. Example: a
            // 1080x1920 screen (0.5625) and a 1000x1000 source (1.0) take the else branch, giving
            // 1080x1080.
            if ((float) screenWidth / screenHeight > sourceRatio) {
                outputHeight = screenHeight;
                outputWidth = (int) (outputHeight * sourceRatio);
            } else {
                outputWidth = screenWidth;
                outputHeight = (int) (outputWidth / sourceRatio);
            }
            int marginLeft;
            // An empty background string pins the image to the left edge; any other value centres
            // it, e.g. (1080 - 810) / 2 = 135.
            if (background.equalsIgnoreCase("")) {
                marginLeft = 0;
            } else {
                marginLeft = background.equalsIgnoreCase("")
                        ? (screenWidth - outputWidth)
                        : (screenWidth - outputWidth) / 2;
            }
            paint.setAntiAlias(true);
            canvas.drawBitmap(realImage,
                    new Rect(marginLeft, 0, sourceWidth,
                            androidx.datastore.preferences.protobuf.e_2.b(computedHeight, sourceHeight, outputHeight, 0)),
                    new Rect(marginLeft, screenTop, marginLeft + outputWidth,
                            screenTop + (int) (float) ActivityUi.getInstance().uiFlags), paint);
        } else {
            int computedHeight = ActivityUi.getInstance().uiFlags;

            AppController.getInstance().getHelper().getClass();
            int[] size = BitmapSizes.getSize(imageURL);
            if (size != null) {
                int sourceWidth = size[0];
                int sourceHeight = size[1];

                // Copies the top slice of the source whose share of the source height equals
                // computedHeight's share of the screen height. With a 2000-row source,
                // computedHeight 480 and screenHeight 1920, that is 2000*480/1920 = 500 rows;
                // multiplying first means integer division loses less.
                canvas.drawBitmap(realImage, new Rect(0, 0, sourceWidth, sourceHeight * computedHeight / screenHeight),
                        new Rect(0, screenTop, screenWidth, screenTop + computedHeight), paint);
            }
        }
    }

    /**
     * Computes the units on the first call only, while the field still holds its negative starting
     * value.
     */
    public static float getSmallUnit(VTCommonActivity activity) {
        if (smallUnit < 0) {
            initUnits(activity);
        }
        return smallUnit;
    }

    public static float getYDpiOrDensity(Context context) {
        DisplayMetrics met = context.getResources().getDisplayMetrics();
        float ydpi = met.ydpi;
        // Falls back to densityDpi when the reported ydpi differs from it by more than 30%; e.g.
        // ydpi 320 with densityDpi 480 gives |1 - 0.667| = 0.333, so 480 is returned.
        if (Math.abs(1 - ydpi / met.densityDpi) > 0.3f) {
            ydpi = met.densityDpi;
        }
        return ydpi;
    }

    public static int getMaxSizeMm(ActivityProvider activityProvider) {
        DisplayMetrics metrics = activityProvider.getResources().getDisplayMetrics();
        // Pixels divided by dots per inch gives inches, and times 25.4 gives millimetres,
        // truncated by the cast; 1080 px at 400 xdpi is 68.58, so 68. The larger of the two
        // results is returned.
        int longerSizeInMm = (int) (metrics.widthPixels / metrics.xdpi * 25.4f);
        int shorterSizeInMm = (int) (metrics.heightPixels / metrics.ydpi * 25.4f);
        if (longerSizeInMm < shorterSizeInMm) {
            longerSizeInMm = shorterSizeInMm;
        }
        return longerSizeInMm;
    }

    public static int getLongerSidePx(Context context) {
        DisplayMetrics met = context.getResources().getDisplayMetrics();
        int longerSide;
        longerSide = met.widthPixels;
        if (longerSide < met.heightPixels) {
            longerSide = met.heightPixels;
        }
        return longerSide;
    }

    public static int getMinSizeMm(ActivityProvider activityProvider) {
        DisplayMetrics metrics = activityProvider.getResources().getDisplayMetrics();
        // Same conversion as getMaxSizeMm, but the smaller millimetre value is kept.
        int longerSizeInMm = (int) (metrics.widthPixels / metrics.xdpi * 25.4f);
        int shorterSizeInMm = (int) (metrics.heightPixels / metrics.ydpi * 25.4f);
        if (longerSizeInMm > shorterSizeInMm) {
            longerSizeInMm = shorterSizeInMm;
        }
        return longerSizeInMm;
    }

    public static int getShorterSidePx(Context context) {
        DisplayMetrics met = context.getResources().getDisplayMetrics();
        int shorterSide;
        shorterSide = met.widthPixels;
        if (shorterSide > met.heightPixels) {
            shorterSide = met.heightPixels;
        }
        return shorterSide;
    }

    public static void initUnits(Context context) {
        // Each unit derives from the one before: a 1920-px longer side gives basicUnit 19.2,
        // hairlineUnit 2.88 and smallUnit 5.76.
        basicUnit = getLongerSidePx(context) * 0.01f;
        hairlineUnit = basicUnit * 0.15f;
        smallUnit = hairlineUnit * 2;
    }
}
