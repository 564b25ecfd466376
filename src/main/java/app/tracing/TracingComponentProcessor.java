/*
 * Rebuilds the registrar's component list so that each named component gets a TraceInterceptor as
 * its factory, while components without a name pass through unchanged. The result keeps the order
 * returned by getComponents.
 */
package app.tracing;

import app.callback2.Component;
import app.callback2.ComponentProcessor;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentProcessor implements ComponentProcessor {
  @Override
  public List<Component<?>> process(ComponentRegistrar registrar) {
    List<Component<?>> result = new ArrayList<>();
    for (Component<?> component : registrar.getComponents()) {
      String name = component.name;
      if (name != null) {
        // The interceptor holds the original component, so it still delegates to the old factory.
        TraceInterceptor tracedFactory = new TraceInterceptor(name, component);
        // Reuses the original name, interfaces, type, instantiation, dependencies and publishing;
        // only the factory argument differs.
        component =
            new Component(
                component.name,
                component.interfaces,
                component.type,
                component.instantiation,
                component.dependencies,
                tracedFactory,
                component.publishing);
      }
      result.add(component);
    }
    return result;
  }
}
