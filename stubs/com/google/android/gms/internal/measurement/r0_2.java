// Stand-in for com.google.android.gms.internal.measurement.r0_2: not the real library
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Variable commands: declare, read and assign a variable of the scope. */
public class r0_2 extends y_2 {

    public r0_2() {
        super(t0_2.VAR, t0_2.GET, t0_2.ASSIGN);
    }

    @Override
    public q_2 a(String name, p5_2 scope, List<q_2> args) {
        t0_2 command = command(name);
        String variable = arg(args, 0, name).text();
        switch (command) {
            case GET:
                return scope.get(variable);
            case VAR:
            case ASSIGN: {
                q_2 value = args.size() > 1 ? args.get(1) : new q_2(null);
                scope.set(variable, value);
                return value;
            }
            default:
                throw new IllegalArgumentException("Command not supported: " + name);
        }
    }
}
