// Stand-in for com.google.android.gms.internal.measurement.h0: not the real library
package com.google.android.gms.internal.measurement;

import java.util.List;

/** The text command: joins the arguments' texts. */
public class h0 extends y_2 {

    public h0() {
        super(t0_2.CONCAT);
    }

    @Override
    public q_2 a(String name, p5_2 scope, List<q_2> args) {
        command(name);
        StringBuilder builder = new StringBuilder();
        if (args != null) {
            for (q_2 arg : args) {
                builder.append(arg.text());
            }
        }
        return new q_2(builder.toString());
    }
}
