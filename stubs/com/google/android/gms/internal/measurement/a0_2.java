// Stand-in for an obfuscated class of Play services measurement (the engine that runs an app's rules
// program, with the named functions the program may call): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * A rules engine: {@code a_5.d.a_5} holds the named functions that a program may call; {@link #a(k4_2)}
 * loads a program.
 */
public final class a0_2 {
    /** What the last run made of its event. */
    public final d_2 c = new d_2();

    /**
     * Runs the loaded program on an event; {@link #c} then holds the event as it came and as the program
     * left it. This stand-in cannot interpret a program, so the event passes through unchanged.
     */
    public final boolean b(e_2 event) throws x0_2 {
        if (program == null) {
            throw new x0_2("no program loaded");
        }
        c.a(event);
        return true;
    }

    public final b_2 a_5 = new b_2();
    public k4_2 program;

    public a0_2() {
    }

    /** Loads a program; a program without a body cannot be run. */
    public final void a(k4_2 program) throws x0_2 {
        if (program == null || !program.fields.containsKey("body")) {
            throw new x0_2("program has no body");
        }
        this.program = program;
    }

    /** The engine's state. */
    public static final class b_2 {
        public final c_2 d = new c_2();
    }

    /** The scope of the engine: the named functions. */
    public static final class c_2 {
        public final Map<String, Object> a_5 = new HashMap<>();
    }
}
