package net;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/** Builds URLs. */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The URL with the query parameter added (its name and value URL-encoded). */
    public static URL appendQuery(URL url, String name, String value) {
        try {
            String pair = URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");
            String query = url.getQuery();
            String text = url.toString();
            String ref = url.getRef();
            if (ref != null) {
                text = text.substring(0, text.length() - ref.length() - 1);
            }
            text = text + (query == null || query.isEmpty() ? (text.endsWith("?") ? "" : "?") : "&") + pair;
            if (ref != null) {
                text = text + "#" + ref;
            }
            return new URL(text);
        } catch (UnsupportedEncodingException | MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
