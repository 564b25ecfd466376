package app.params;

import java.util.Map;

import app.config.ConfigRunner;
import app.format.ResourceUtils;

/**
 * Applies a configuration parameter that carries settings: each entry of its value is written into the
 * program-wide register of that name.
 */
public final class ParameterProcessor {

    private static final ParameterProcessor instance = new ParameterProcessor();

    public static ParameterProcessor getInstance() {
        return instance;
    }

    private ParameterProcessor() {
    }

    public void process(String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        ConfigRunner runner = ConfigRunner.getInstance();
        for (Map.Entry<String, String> entry : ResourceUtils.parseEntries(value).entrySet()) {
            runner.sendMessage(entry.getKey(), entry.getValue());
        }
    }
}
