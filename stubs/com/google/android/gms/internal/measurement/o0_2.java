// Stand-in for com.google.android.gms.internal.measurement.o0_2: not the real library
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Takes the commands that no group runs: each is refused. */
public class o0_2 extends y_2 {

    public o0_2() {
        super();
    }

    @Override
    public q_2 a(String command, p5_2 scope, List<q_2> args) {
        throw new IllegalArgumentException("Command not supported: " + command);
    }
}
