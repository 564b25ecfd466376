// Stand-in for com.google.android.gms.internal.measurement.f0_2: not the real library
package com.google.android.gms.internal.measurement;

import java.util.List;

/** The choice command: the second argument when the first holds, else the third. */
public class f0_2 extends y_2 {

    public f0_2() {
        super(t0_2.TERNARY);
    }

    @Override
    public q_2 a(String name, p5_2 scope, List<q_2> args) {
        command(name);
        return arg(args, 0, name).truth() ? arg(args, 1, name) : arg(args, 2, name);
    }
}
