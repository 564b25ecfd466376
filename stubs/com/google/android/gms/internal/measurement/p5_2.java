// Stand-in for com.google.android.gms.internal.measurement.p5_2: not the real library
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** The variables a rule runs with; a child scope sees its parent's. */
public class p5_2 {

    private final p5_2 parent;
    private final Map<String, q_2> variables = new HashMap<>();

    public p5_2(p5_2 parent) {
        this.parent = parent;
    }

    public q_2 get(String name) {
        for (p5_2 scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return scope.variables.get(name);
            }
        }
        throw new IllegalArgumentException("Unknown variable: " + name);
    }

    public void set(String name, q_2 value) {
        for (p5_2 scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                scope.variables.put(name, value);
                return;
            }
        }
        variables.put(name, value);
    }
}
