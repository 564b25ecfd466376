// Stand-in for com.google.android.gms.internal.measurement.b0_2: not the real library
package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.Objects;

/** Comparison commands. */
public class b0_2 extends y_2 {

    public b0_2() {
        super(t0_2.EQUALS, t0_2.NOT_EQUALS, t0_2.LESS_THAN, t0_2.LESS_THAN_EQUALS, t0_2.GREATER_THAN,
                t0_2.GREATER_THAN_EQUALS);
    }

    @Override
    public q_2 a(String name, p5_2 scope, List<q_2> args) {
        t0_2 command = command(name);
        q_2 left = arg(args, 0, name);
        q_2 right = arg(args, 1, name);
        switch (command) {
            case EQUALS:
                return new q_2(Objects.equals(left.value, right.value) || left.number() == right.number());
            case NOT_EQUALS:
                return new q_2(!(Objects.equals(left.value, right.value) || left.number() == right.number()));
            case LESS_THAN:
                return new q_2(left.number() < right.number());
            case LESS_THAN_EQUALS:
                return new q_2(left.number() <= right.number());
            case GREATER_THAN:
                return new q_2(left.number() > right.number());
            case GREATER_THAN_EQUALS:
                return new q_2(left.number() >= right.number());
            default:
                throw new IllegalArgumentException("Command not supported: " + name);
        }
    }
}
