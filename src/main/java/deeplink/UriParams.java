/*
 * Parses a stored link once, in the constructor, into a name and a table of decoded parameters,
 * and returns them through the configuration-source getters.
 */
package deeplink;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Hashtable;

import app.config.ConfigSource;

/**
 * The parameters of a stored link ("name?key=value&key=value"), read as a configuration source.
 */
public final class UriParams implements ConfigSource {

    public final String name;
    public final Hashtable<String, String> params = new Hashtable<>();

    public UriParams(String stored) {
        // Without "?", text that holds "=" is all parameters with an empty name, and text without
        // "=" is all name. So "a=1" gives name "" with a=1, and "page" gives name "page" with no
        // parameters.
        String text = stored == null ? "" : stored.trim();
        int query = text.indexOf('?');
        if (query >= 0) {
            name = text.substring(0, query);
            text = text.substring(query + 1);
        } else if (text.indexOf('=') < 0) {
            name = text;
            text = "";
        } else {
            name = "";
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            // Pairs with an empty key are dropped. A key with no "=" maps to an empty value, and a
            // later duplicate key replaces an earlier one.
            if (!key.isEmpty()) {
                params.put(decode(key), decode(value));
            }
        }
    }

    /**
     * Decodes percent escapes and turns "+" into a space. A malformed escape such as "%zz" keeps
     * the raw part.
     */
    private static String decode(String part) {
        try {
            return URLDecoder.decode(part, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return part;
        }
    }

    @Override
    public Hashtable<String, String> getParameters() {
        return params;
    }

    @Override
    public String getName() {
        return name;
    }
}
