/*
 * Splits a string on a delimiter (a single space by default) into non-empty tokens and returns
 * them in order. The split happens lazily on first access, and the token methods and the
 * Enumeration methods share one position cursor. Reading past the end throws
 * ArrayIndexOutOfBoundsException from Vector.elementAt.
 */
package app.text;

import app.analytics3.AppUtils;

import app.format.ResourceUtils;

import app.strings.StringHelper;

import com.google.android.gms.internal.measurement.c1;

import java.util.Enumeration;
import java.util.Vector;

public final class TokenEnumerator implements Enumeration {
    public Vector tokens = null;
    public String text = null;
    public String delimiter = null;
    public int position = 0;

    /**
     * Example: "a,,b," with ',' yields "a" and "b". The empty piece between the commas and the
     * trailing delimiter add nothing. A null text gives an empty list.
     */
    public final void tokenize() {
        int i1;
        this.tokens = new Vector();
        for (int index = 0; this.text != null && index < this.text.length(); index = i1 + 1) {
            i1 = this.text.indexOf(this.delimiter, index);
            String s1;
            // With no delimiter left, the rest of the text is taken, and i1 jumps to the end so
            // the loop stops.
            if (i1 < 0) {
                s1 = this.text.substring(index);
                if (s1.length() > 0) this.tokens.addElement(s1);
                i1 = this.text.length();
                continue;
            }
            s1 = this.text.substring(index, i1);
            if (s1.length() > 0) this.tokens.addElement(s1);
        }
    }

    /**
     * Also triggers the split, so calling this first is enough to fill tokens.
     */
    public final boolean hasMoreTokens() {
        if (this.tokens == null) this.tokenize();
        return this.position < this.tokens.size();
    }

    public final String nextToken() {
        if (this.tokens == null) this.tokenize();
        return (String) this.tokens.elementAt(this.position++);
    }

    public boolean hasMoreElements() {
        return this.hasMoreTokens();
    }

    public Object nextElement() {
        if (this.tokens == null) this.tokenize();
        return this.tokens.elementAt(this.position++);
    }

    public TokenEnumerator(String text) {
        this.text = text;
        this.delimiter = " ";
    }

    /**
     * The delimiter is always exactly one character here.
     */
    public TokenEnumerator(String text, char delim) {
        this.text = text;
        this.delimiter = "" + delim;
    }

    /**
     * Joins text, delimiter, position and the token list, each after a prefix string. Tokens print
     * as null until the first access.
     */
    public String toString() {
        int u;
        int u1;
        int u2;
        int u3;
        return c1.v(104,
                5,
                (((u = c1.u()) * 2) % u == 0) ?
                        ""
                        : ResourceUtils.decryptString(51, "")) + this.text +
                c1.v(98,
                        1,
                        (((u1 = c1.u()) * 3) % u1 != 0) ?
                                AppUtils.decryptStringC(122,
                                        94,
                                        "")
                                : "") + this.delimiter +
                c1.v(65,
                        4,
                        (((u2 = c1.u()) * 2) % u2 == 0) ?
                                ""
                                : StringHelper.decryptString(74, 114, "")) + this.position
                        + c1.v(119,
                        4,
                        (((u3 = c1.u()) * 2) % u3 == 0) ?
                                ""
                                : app.actions.AppUtils.xorStringShifted(40, 62, "")) + this.tokens + "";
    }
}
