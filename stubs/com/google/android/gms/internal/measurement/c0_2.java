// Stand-in for com.google.android.gms.internal.measurement.c0_2: not the real library
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Logic commands. */
public class c0_2 extends y_2 {

    public c0_2() {
        super(t0_2.AND, t0_2.OR, t0_2.NOT);
    }

    @Override
    public q_2 a(String name, p5_2 scope, List<q_2> args) {
        t0_2 command = command(name);
        boolean first = arg(args, 0, name).truth();
        switch (command) {
            case NOT:
                return new q_2(!first);
            case AND:
                return new q_2(first && arg(args, 1, name).truth());
            case OR:
                return new q_2(first || arg(args, 1, name).truth());
            default:
                throw new IllegalArgumentException("Command not supported: " + name);
        }
    }
}
