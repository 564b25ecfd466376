// Stand-in for com.google.android.gms.internal.measurement.t0_2: not the real library
package com.google.android.gms.internal.measurement;

/** The commands of the rule language. */
public enum t0_2 {
    ADD, SUBTRACT, MULTIPLY, DIVIDE, MODULUS, NEGATE,
    EQUALS, NOT_EQUALS, LESS_THAN, LESS_THAN_EQUALS, GREATER_THAN, GREATER_THAN_EQUALS,
    AND, OR, NOT,
    TERNARY,
    CONCAT,
    TYPEOF,
    VAR, GET, ASSIGN
}
