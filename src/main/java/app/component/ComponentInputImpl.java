/*
 * Keeps a single ConfigurationVisualComponent, fixed at construction, and adds no behaviour of its
 * own.
 */
package app.component;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;

/**
 * Input interface implementation for UI Components.
 */
public final class ComponentInputImpl implements ConfigurationVisualComponentInputInterface {

    public final ConfigurationVisualComponent component;

    public ComponentInputImpl(ConfigurationVisualComponent component) {
        this.component = component;
    }
}
