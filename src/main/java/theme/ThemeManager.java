package theme;

import app.configuration.ConfigurationLoader;
import app.session.InterfaceSession;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;

/**
 * The theme that the screens being built use; also holds hidden strings.
 */
public final class ThemeManager {

    // The theme the components being built take their styles from
    public static ConfigurationTheme currentTheme;

    private ThemeManager() {
    }

    /**
     * The theme with the given id in the configuration of the session (or, without a session, in the
     * given one); failing that, the theme the configuration's properties choose.
     */
    public static ConfigurationTheme resolveTheme(String themeId, InterfaceSession session, ConfigurationLoader repository) {
        ConfigurationLoader loader = session != null && session.context != null ? session.context : repository;
        ConfigurationTheme theme = themeId == null || themeId.isEmpty() ? null : loader.context.findTheme(themeId);
        return theme != null ? theme : InterfaceSession.loadTheme(loader);
    }

    public static int seed() {
        return 1;
    }

    public static String decode(int k0, String text) {
        return text;
    }
}
