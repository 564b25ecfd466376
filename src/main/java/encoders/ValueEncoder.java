package encoders;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values of a request, written out as form text (name=value pairs, URL-encoded, apart by '&').
 * As an {@link Encoder} registered for a class, it writes a value as its text into a
 * {@link ValueEncoderContext}; encoders of other value kinds extend it.
 */
public class ValueEncoder implements Encoder {

    private final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public ValueEncoder put(String name, String value) {
        values.put(name, value == null ? "" : value);
        return this;
    }

    public Map<String, String> values() {
        return values;
    }

    @Override
    public void encode(Object value, Object context) {
        ((ValueEncoderContext) context).add(String.valueOf(value));
    }

    public String encode() {
        StringBuilder text = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                if (text.length() > 0) {
                    text.append('&');
                }
                text.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return text.toString();
    }
}
