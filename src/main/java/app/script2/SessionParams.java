/*
 * Exposes a Settings2 model as a ParamsProvider for registration: toMap returns a single entry
 * holding the settings' label under a key produced by TextHelper.decode, and getType returns a
 * string produced by AppUtils.
 */
package app.script2;

import app.actions.AppUtils;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.model6.Settings2;
import app.provider.ParamsProvider;

import java.util.HashMap;

public final class SessionParams implements ParamsProvider {

    public final Settings2 settings;

    public SessionParams(Settings2 settings) {
        this.settings = settings;
    }

    @Override
    public final HashMap toMap() {
        // A new map is built on each call.
        HashMap<String, Object> result = new HashMap<>();
        int seed = TextHelper.getSeed();
        result.put(TextHelper.decode(102, 1, seed * 4 % seed == 0 ? "" : ResourceUtils.decode(104, "")), settings.getLabel());
        return result;
    }

    @Override
    public final String getType() {
        int flags = AppUtils.getFlagsV();
        return AppUtils.decryptStringD(4, flags * 3 % flags != 0 ? AppUtils.decryptStringD(74, "") : "");
    }
}
