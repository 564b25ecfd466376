package app.quirks;

import android.os.Build;

import java.util.ArrayList;

import app.feature.Feature;
import app.feature.FeatureList;

public final class QuirkList {
    public static final FeatureList QUIRKS;

    static {
        ArrayList<Feature> list = new ArrayList<>();

        String deviceUpCase = Build.DEVICE.toUpperCase();
        boolean matchesDevice = "".equals(deviceUpCase);
        boolean needsActivityQuirk = ((matchesDevice && Build.VERSION.SDK_INT >= 26) ? 1 : 0) != 0;
        if (needsActivityQuirk | "".equals(deviceUpCase)) {
            list.add(new AndroidEightQuirk());
        }

        String manufacturer = Build.MANUFACTURER;
        boolean isSamsung = ((!"SAMSUNG".equalsIgnoreCase(manufacturer) || !("".equalsIgnoreCase(Build.DEVICE) || "".equalsIgnoreCase(Build.DEVICE))) ? 0 : 1) != 0;
        if (isSamsung) {
            list.add(new SamsungQuirk());
        }

        boolean isFairphone = (("Fairphone".equalsIgnoreCase(manufacturer) && "".equalsIgnoreCase(Build.MODEL)) ? 1 : 0) != 0;
        if (isFairphone) {
            list.add(new FairphoneQuirk());
        }

        QUIRKS = new FeatureList(0, list);
    }
}
