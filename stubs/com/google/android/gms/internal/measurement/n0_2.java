// Stand-in for com.google.android.gms.internal.measurement.n0_2: not the real library
package com.google.android.gms.internal.measurement;

import java.util.List;

/** The type command: names the kind of its argument. */
public class n0_2 extends y_2 {

    public n0_2() {
        super(t0_2.TYPEOF);
    }

    @Override
    public q_2 a(String name, p5_2 scope, List<q_2> args) {
        command(name);
        Object value = arg(args, 0, name).value;
        String type;
        if (value == null) {
            type = "undefined";
        } else if (value instanceof Number) {
            type = "number";
        } else if (value instanceof Boolean) {
            type = "boolean";
        } else if (value instanceof String) {
            type = "string";
        } else {
            type = "object";
        }
        return new q_2(type);
    }
}
