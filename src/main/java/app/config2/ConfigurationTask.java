package app.config2;

import android.os.Build;

import java.util.Map;

import app.bridge4.LayoutRenderer;
import logging2.CrashReporter;
import app.logging.LogLevel;
import app.model8.TextHelper;
import app.session.InterfaceSession;
import strings.StringTable;
import app.tags.ScreenTags;
import app.text.TextDecoder;
import app.ui6.FormScreen;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;

/**
 * Runnable that opens a path on the activity's layout renderer.
 *
 * <p>Depending on the session's configuration type, the path is either loaded
 * by the renderer or passed to the form screen registered for the session.
 * The activity is kept in the loading state while this runs.</p>
 *
 * @see InterfaceSession
 * @see app.ui6.FormScreen
 */
public final class ConfigurationTask implements Runnable {

    public final VTCommonActivity activity;
    public final InterfaceSession entry;
    public final String path;

    public ConfigurationTask(VTCommonActivity activity, InterfaceSession entry, String path) {
        this.activity = activity;
        this.entry = entry;
        this.path = path;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.enterState(ScreenTags.Mode.LOADING);
        }

        final String newPath = this.path;
        InterfaceSession e = this.entry;

        if (e != null) {
            ConfigurationInterface config = e.configuration;
            boolean typeMatches = false;
            if (config.getType() != null) {
                String configType = config.getType();
                int seed = StringTable.seed();
                typeMatches = configType.equals(StringTable.decode(1, 45,
                        seed * 2 % seed == 0 ? "" : TextDecoder.decode(112, "")));
            }
            if (!typeMatches) {
                LayoutRenderer renderer = activity.layoutRenderer;
                String oldPath = newPath.substring(1);
                Map map = (Map) renderer.actionQueue.entries;
                if (map.containsKey(e)) {
                    FormScreen formScreen = (FormScreen) map.get(e);
                    formScreen.refreshAll();
                    formScreen.buildPanel(oldPath);
                }
            } else {
                LayoutRenderer renderer = activity.layoutRenderer;
                renderer.startLoading(newPath, e);
            }
        } else {
            LayoutRenderer renderer = activity.layoutRenderer;
            renderer.startLoading(newPath, null);
        }

        activity.exitState(ScreenTags.Mode.LOADING);

        int seed = StringTable.seed();
        CrashReporter.instance.log(LogLevel.DEBUG, StringTable.decode(3, 55,
                seed * 4 % seed != 0 ? TextHelper.decode(11, 52, "") : ""), null);
    }
}
