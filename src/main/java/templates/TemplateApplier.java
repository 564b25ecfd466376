package templates;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Named sets of attributes that a component of a configured screen can take as its starting point:
 * a component naming a template gets every attribute of it that it does not set itself.
 */
public final class TemplateApplier {
    public static final HashMap<String, Map<String, String>> templates = new HashMap<>();

    private TemplateApplier() {
    }

    /** Registers (or replaces) the attributes of the named template. */
    public static void register(String name, Map<String, String> attributes) {
        synchronized (templates) {
            templates.put(name, new HashMap<>(attributes));
        }
    }

    /** Copies into the component the template's attributes that the component does not set. */
    public static void apply(ConfigurationVisualComponent component, String name) {
        Map<String, String> template;
        synchronized (templates) {
            template = templates.get(name);
        }
        if (template == null || component == null) {
            return;
        }
        for (Map.Entry<String, String> entry : template.entrySet()) {
            if (component.getAttribute(entry.getKey()) == null) {
                component.getAttributes().put(entry.getKey(), entry.getValue());
            }
        }
    }
}
