// Stand-in for com.google.android.gms.internal.measurement.w_2: not the real library
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Arithmetic commands. */
public class w_2 extends y_2 {

    public w_2() {
        super(t0_2.ADD, t0_2.SUBTRACT, t0_2.MULTIPLY, t0_2.DIVIDE, t0_2.MODULUS, t0_2.NEGATE);
    }

    @Override
    public q_2 a(String name, p5_2 scope, List<q_2> args) {
        t0_2 command = command(name);
        double first = arg(args, 0, name).number();
        switch (command) {
            case NEGATE:
                return new q_2(-first);
            case ADD:
                return new q_2(first + arg(args, 1, name).number());
            case SUBTRACT:
                return new q_2(first - arg(args, 1, name).number());
            case MULTIPLY:
                return new q_2(first * arg(args, 1, name).number());
            case DIVIDE:
                return new q_2(first / arg(args, 1, name).number());
            case MODULUS:
                return new q_2(first % arg(args, 1, name).number());
            default:
                throw new IllegalArgumentException("Command not supported: " + name);
        }
    }
}
