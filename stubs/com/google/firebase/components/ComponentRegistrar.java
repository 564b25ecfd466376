// Stand-in for com.google.firebase.components.ComponentRegistrar: not the real library
package com.google.firebase.components;

import app.callback2.Component;
import java.util.List;

/** A library's list of the components it adds to the component runtime. */
public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
