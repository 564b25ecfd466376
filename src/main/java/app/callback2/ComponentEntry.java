/*
 * Loads a registrar class by name on the first get and keeps the instance it makes for later
 * calls; get is synchronized, so callers that ask at once make it only once.
 */
package app.callback2;

import com.google.firebase.components.ComponentRegistrar;

/** A registrar known by its class name, made when first asked for. */
public final class ComponentEntry {

    public final String className;
    private ComponentRegistrar registrar;

    public ComponentEntry(String className) {
        this.className = className;
    }

    public synchronized ComponentRegistrar get() {
        if (registrar == null) {
            try {
                Class<?> type = Class.forName(className);
                // Neither failure sets registrar, so each later get tries again and throws again.
                if (!ComponentRegistrar.class.isAssignableFrom(type)) {
                    throw new IllegalArgumentException(className + " is not a ComponentRegistrar");
                }
                registrar = (ComponentRegistrar) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not make registrar " + className, e);
            }
        }
        return registrar;
    }
}
