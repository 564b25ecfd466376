package app.config2;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.c1;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.bridge4.LayoutRenderer;
import app.codec.CodecUtils;
import app.encoding.EncodingUtils;
import app.format.ResourceUtils;
import app.helpers.StringHelper;
import logging2.CrashReporter;
import log.ErrorLevel;
import app.model8.TextHelper;
import app.strings.StringTable;
import app.text.TextDecoder;
import app.ui6.ConfigScreen;

/**
 * Manages configuration overlay views.
 *
 * <p>Overlays are views added on top of the layout renderer's frame layout
 * and tracked here so they can be updated, found and removed later.</p>
 *
 * @see app.ui6.ConfigScreen
 */
public final class OverlayManager {

    /** Map of active config overlays for quick lookup. */
    public static final Hashtable<ConfigScreen, View> overlayViews = new Hashtable<>();

    /**
     * Shows or updates a configuration overlay.
     *
     * <p>If the overlay doesn't exist, creates and adds it to the layout.
     *
     * @param config Config screen to show
     * @param renderer Layout renderer containing the frameLayout
     */
    public static void showOverlay(ConfigScreen config, LayoutRenderer renderer) {
        int seed = CodecUtils.seed();
        CodecUtils.decode(2, seed * 5 % seed != 0 ? StringHelper.decode(103, 102, "") : "");
        int seed1 = CodecUtils.seed();
        CodecUtils.decode(3, seed1 * 4 % seed1 == 0 ? "" : StringHelper.decode(10, 5, ""));
        Objects.toString(config);

        if (!overlayViews.containsKey(config)) {
            // Overlay doesn't exist, create new
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(config.width, config.height);
            params.leftMargin = config.left;
            params.topMargin = config.top;
            params.gravity = 48;

            renderer.frameLayout.addView(config.view, params);
            overlayViews.put(config, config.view);
        } else {
            // Overlay exists, update layout
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(config.width, config.height);
            params.leftMargin = config.left;
            params.topMargin = config.top;
            params.gravity = 48;

            renderer.frameLayout.updateViewLayout(config.view, params);
        }
    }

    /**
     * Finds a config overlay by name.
     *
     * <p>Searches for config screens matching the specified name
     * in the active overlay map, ignoring case.
     *
     * @param name Overlay name to search for
     * @return ConfigScreen if found, null otherwise
     */
    public static ConfigScreen findOverlayByName(String name) {
        int seed = StringHelper.seed();
        StringHelper.decode(5, 80, seed * 3 % seed != 0 ? EncodingUtils.decode(31, "") : "");
        int seed1 = StringHelper.seed();
        StringHelper.decode(3, 65, seed1 * 4 % seed1 == 0 ? "" : c1.v(126, 74, ""));

        for (Map.Entry<ConfigScreen, View> entry : overlayViews.entrySet()) {
            ConfigScreen config = entry.getKey();

            if (config != null) {
                String overlayName = config.overlayName;
                if (overlayName != null && overlayName.equalsIgnoreCase(name)) {
                    return config;
                }
            }
        }

        return null;
    }

    /**
     * Removes all config overlays.
     *
     * <p>While an activity is available, removes all overlay views from the layout,
     * releases them and clears the overlay map.
     *
     * @param renderer Layout renderer containing the frameLayout
     */
    public static void removeAllOverlays(LayoutRenderer renderer) {
        int seed = TextHelper.seed();
        TextHelper.decode(114, 5, seed * 4 % seed == 0 ? "" : StringTable.decode(100, 1, ""));
        int seed1 = TextHelper.seed();
        TextHelper.decode(33, 3, seed1 * 2 % seed1 == 0 ? "" : CodecUtils.decode(41, ""));

        overlayViews.size();
        if (AppController.getInstance().getActivity() != null) {
            Iterator<Map.Entry<ConfigScreen, View>> iterator = overlayViews.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<ConfigScreen, View> entry = iterator.next();
                ConfigScreen config = entry.getKey();
                try {
                    config.view.clearAnimation();
                    renderer.frameLayout.removeView(config.view);
                    renderer.frameLayout.removeView(entry.getValue());
                } catch (Exception e) {
                    CrashReporter.instance.reportError(e, ErrorLevel.ERROR);
                    int seed2 = TextHelper.seed();
                    TextHelper.decode(54, 5, seed2 * 5 % seed2 != 0 ? TextDecoder.decode(61, "") : "");
                    int seed3 = TextHelper.seed();
                    TextHelper.decode(71, 1, seed3 * 2 % seed3 != 0 ? CodecUtils.decode(73, "") : "");
                }

                config.dispose();

                iterator.remove();
            }
        }
    }

    /**
     * Removes all overlays matching the specified name.
     *
     * @param name Name to match for removal
     * @param renderer Layout renderer containing the frameLayout
     */
    public static void removeOverlaysByName(String name, LayoutRenderer renderer) {
        int seed = TextDecoder.seed();
        TextDecoder.decode(3, seed * 4 % seed != 0 ? ResourceUtils.decode(50, "") : "");
        int seed1 = TextDecoder.seed();
        TextDecoder.decode(5, seed1 * 5 % seed1 != 0 ? EncodingUtils.decode(113, "") : "");

        Iterator<Map.Entry<ConfigScreen, View>> iterator = overlayViews.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<ConfigScreen, View> entry = iterator.next();
            ConfigScreen config = entry.getKey();

            String configName = config.name;
            if (configName.equalsIgnoreCase(name)) {
                config.view.clearAnimation();
                renderer.frameLayout.removeView(config.view);
                renderer.frameLayout.removeView(entry.getValue());

                iterator.remove();
            }
        }
    }
}
