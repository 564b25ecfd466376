package app.config2;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the program's activities: measures the screen for the configured layouts, which give their
 * sizes in screen units, and can bring itself to the front.
 */
public abstract class ActivityProvider extends FragmentActivity {

    // Size of the screen and of the part left to the configured screens, in pixels
    public static int screenWidth;
    public static int screenHeight;
    public static int contentHeight;
    // Pixels in one screen unit (a density-independent pixel)
    public static float unitPixels = 1.0f;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureScreen();
    }

    /** Reads the screen's size and density. */
    public void measureScreen() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        int statusBar = 0;
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBar = getResources().getDimensionPixelSize(id);
        }
        contentHeight = screenHeight - statusBar;
        unitPixels = metrics.density;
    }

    /** Screen units to pixels, rounded. */
    public static int toPixels(float units) {
        return Math.round(units * unitPixels);
    }

    /** Brings this activity to the front. */
    public void show() {
        Intent intent = new Intent(this, getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }
}
