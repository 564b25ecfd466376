// Stand-in for com.google.android.gms.internal.measurement.t_2: not the real library
package com.google.android.gms.internal.measurement;

import java.util.List;

/** A command call of the rule language: the command's name and its argument values. */
public class t_2 extends q_2 {

    // The command's name
    public final String a_5;

    // The argument values
    public final List<q_2> b;

    public t_2(String name, List<q_2> args) {
        super(null);
        this.a_5 = name;
        this.b = args;
    }
}
