// Stand-in for an obfuscated class under androidx.datastore.preferences.protobuf: not the real library.
package androidx.datastore.preferences.protobuf;

import app.config5.AbstractTable;

/**
 * Shared base: among others, the expression operands, which look up their operator codes here, and the
 * comparators of table cell values.
 */
public class n_2 {

    /** Where the recognizers of a scan are handed, once chosen by what the licence allows. */
    public static androidx.lifecycle.n_2 a_5;

    /** Which of the shared roles the object plays, for those that pass one. */
    public int kind;

    public n_2() {
    }

    public n_2(int kind) {
        this.kind = kind;
    }

    /**
     * As a comparator of table cell values, with {@link #kind} an operator code of {@link #k}: 0 when the
     * actual value stands in that relation to the predicted one, else non-zero. Other kinds test equality.
     */
    public int h(AbstractTable predicted, AbstractTable actual) {
        // compareWith gives the predicted value's order against the actual one
        int order = actual.compareWith(predicted);
        boolean match;
        switch (kind) {
            case 2: match = order < 0; break;
            case 3: match = order <= 0; break;
            case 4: match = order > 0; break;
            case 5: match = order >= 0; break;
            case 7: match = order != 0; break;
            case 15: match = String.valueOf(actual.snapshot()).toLowerCase(java.util.Locale.ROOT)
                    .contains(String.valueOf(predicted.snapshot()).toLowerCase(java.util.Locale.ROOT)); break;
            default: return order;
        }
        return match ? 0 : 1;
    }

    /**
     * The code of an operator: 2 {@code >}, 3 {@code >=}, 4 {@code <}, 5 {@code <=}, 6 equal, 7 not equal,
     * 9 plus, 10 minus, 11 times, 12 divided by, 13 remainder, 14 power, 15 contains, 18 and, 19 or, 20 not;
     * 0 for anything else.
     */
    public static int k(String operator) {
        if (operator == null) {
            return 0;
        }
        switch (operator.trim().toLowerCase(java.util.Locale.ROOT)) {
            case ">": return 2;
            case ">=": return 3;
            case "<": return 4;
            case "<=": return 5;
            case "=": case "==": return 6;
            case "!=": case "<>": return 7;
            case "+": return 9;
            case "-": return 10;
            case "*": return 11;
            case "/": return 12;
            case "%": return 13;
            case "^": return 14;
            case "~": case "contains": return 15;
            case "&&": case "and": return 18;
            case "||": case "or": return 19;
            case "!": case "not": return 20;
            default: return 0;
        }
    }

    /** The scheduling settings made for the given clock: this stand-in keeps only the clock itself. */
    public static Object f(time.TimeSource clock) {
        return clock;
    }

    /** As a store: the table that it keeps its values in. Each store gives its own. */
    public Object l() {
        throw new UnsupportedOperationException("Not a store");
    }
}
