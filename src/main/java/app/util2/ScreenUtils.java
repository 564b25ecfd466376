/*
 * Measures screen areas in pixels by comparing the full display size with the size available to
 * the app. The navigation bar height is the difference along whichever axis is smaller. The status
 * bar height comes from the decor view once it is laid out, and before that from a dimension
 * resource with device-specific adjustments.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import app.analytics3.AppUtils;

import app.text.StringHelper;

import app.util.ScanHelper;

public final class ScreenUtils {
    /**
     * Width is compared first, so when both axes differ only the x difference is returned; equal
     * sizes give 0.
     */
    public static int getNavigationBarHeight(Context context) {
        int codeC = ScanHelper.getCodeC();
        // The cast requires the service looked up by the decoded name to be a WindowManager.
        WindowManager windowManager = (WindowManager) context.getSystemService(ScanHelper.xorWithKey(codeC * 5 % codeC != 0
                ? AppUtils.decryptStringC(8, 82, "") : "", 46, 4));
        Display display = windowManager.getDefaultDisplay();
        Point realDisplays = new Point();
        display.getSize(realDisplays);
        Point realDisplay = getRealDisplaySize(context);
        if (realDisplays.x < realDisplay.x) {
            return realDisplay.x - realDisplays.x;
        } else {
            if (realDisplays.y < realDisplay.y) {
                return realDisplay.y - realDisplays.y;
            } else {
                return 0;
            }
        }
    }

    /**
     * getRealSize includes system decorations, unlike Display.getSize, which the other methods
     * compare against it.
     */
    public static Point getRealDisplaySize(Context context) {
        int codeC = ScanHelper.getCodeC();
        WindowManager windowManager = (WindowManager) context.getSystemService(ScanHelper.xorWithKey(codeC * 2 % codeC != 0
                ? StringHelper.decodeRange(17, 87, "") : "", 67, 1));
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    static public int getStatusBarHeight(Context context, Activity activity) {
        Point realSize = getRealDisplaySize(context);
        Point windowSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(windowSize);
        // A zero decor height means the window is not laid out yet, so a dimension is looked up by
        // decoded name, type and package. getIdentifier returns 0 when nothing matches, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        if (activity.getWindow().getDecorView().getHeight() == 0) {
            Resources resources = activity.getResources();
            Resources resources1 = activity.getResources();
            int codeD = AppUtils.getCodeD();
            String resourceName = AppUtils.decryptStringD(2, codeD * 4 % codeD != 0 ? StringHelper.decodeRange(17, 73, "") : "");
            int codeD1 = AppUtils.getCodeD();
            String resourceType = AppUtils.decryptStringD(2, codeD1 * 2 % codeD1 == 0 ? "" : ScanHelper.xorWithKey("", 48, 84));
            int codeD2 = AppUtils.getCodeD();
            int result = resources.getDimensionPixelSize(resources1.getIdentifier(resourceName, resourceType,
                    AppUtils.decryptStringD(2, codeD2 * 5 % codeD2 != 0 ? ScanHelper.decodeIndexed(51, "") : "")));
            // Values above 125 on models other than the decoded one are replaced by the real
            // height minus the window height, with 263 mapped to 96 and 311 to 144. For example, a
            // real height of 2400 and a window of 2137 give 263, so 96 is returned.
            if (result > 125) {
                int codeD3 = AppUtils.getCodeD();
                if (!Build.MODEL.equals(AppUtils.decryptStringD(3,
                        codeD3 * 4 % codeD3 != 0 ? AppUtils.decryptStringD(49, "") : ""))) {
                    int resourceId1 = realSize.y - windowSize.y;
                    if (resourceId1 == 263) {
                        return 96;
                    } else {
                        if (resourceId1 == 311) {
                            return 144;
                        } else {
                            return resourceId1;
                        }
                    }
                }
            }
            return result;
        }
        // After layout, the result is the real display height minus the decor view height.
        return realSize.y - activity.getWindow().getDecorView().getHeight();
    }
}
