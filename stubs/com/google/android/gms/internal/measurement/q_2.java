// Stand-in for com.google.android.gms.internal.measurement.q_2: not the real library
package com.google.android.gms.internal.measurement;

/** A value of the measurement rule language: a number, a text, a truth value or nothing. */
public class q_2 {

    public final Object value;

    public q_2(Object value) {
        this.value = value;
    }

    public double number() {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public boolean truth() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d != 0 && !Double.isNaN(d);
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return value != null;
    }

    public String text() {
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value) && !Double.isInfinite((Double) value)) {
            return Long.toString(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        return text();
    }
}
