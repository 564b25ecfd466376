// Stand-in for com.google.android.gms.internal.measurement.y_2: not the real library
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** Runs a group of commands of the rule language. */
public abstract class y_2 {

    // The commands this group runs
    public final ArrayList<t0_2> a_5 = new ArrayList<>();

    protected y_2(t0_2... commands) {
        for (t0_2 command : commands) {
            a_5.add(command);
        }
    }

    public abstract q_2 a(String command, p5_2 scope, List<q_2> args);

    protected static t0_2 command(String name) {
        try {
            return t0_2.valueOf(name);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Command not supported: " + name);
        }
    }

    protected static q_2 arg(List<q_2> args, int index, String command) {
        if (args == null || args.size() <= index) {
            throw new IllegalArgumentException(command + " needs " + (index + 1) + " arguments");
        }
        return args.get(index);
    }
}
