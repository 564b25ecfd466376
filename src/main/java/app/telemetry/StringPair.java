/*
 * Name and value pair whose name is required and whose value may be null. equals accepts any
 * Attributes.Pair and compares names with equals and values null-safely. hashCode counts a null
 * value as 0, which keeps it consistent with equals. toString joins labels produced by AppUtils
 * with the name and value.
 */
package app.telemetry;

import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;
import app.strings.StringHelper;
import app.util.AppConfig;

public final class StringPair extends Attributes.Pair
{
    public final String name;
    public final String value;

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        int codeV = AppUtils.getFlagsV();
        String str = codeV * 5 % codeV == 0 ? "" : app.actions.AppUtils.xorStringShifted(112, 53, "");
        sb.append(AppUtils.decryptStringD(3, str)).append(name);

        int codeV1 = AppUtils.getFlagsV();
        String str2b = codeV1 * 2 % codeV1 != 0 ? StringHelper.decryptStringG(49, 70, "") : "";
        return android.support.v4.media.a_2.g(sb.append(AppUtils.decryptStringD(3, str2b)), value, "");
    }

    /**
     * Only the name is checked for null; a null value is stored as is and handled by equals and
     * hashCode.
     */
    public StringPair(String rule, String offsets)
    {
        if (rule == null) {
          int codeU = c1.u();
          NullPointerException nullPointerException = new NullPointerException(c1.v(112, 1, codeU * 3 % codeU != 0 ? AppConfig.xorWithKey("", 34, 80) : ""));
          throw nullPointerException;
        }
        this.name = rule;
        this.value = offsets;
    }

    @Override
    public final String getName()
    {
        return name;
    }

    @Override
    public final String getValue()
    {
        return value;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == this)
        {
            return true;
        }

        if (object instanceof Attributes.Pair)
        {
            Attributes.Pair pair = (Attributes.Pair) object;
            if (name.equals(pair.getName()))
            {
                String t = value;
                String u = pair.getValue();
                // Two null values count as equal, and a null value never equals a non-null one.
                if (t == null ? u == null : t.equals(u))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Same XOR-and-multiply scheme as CacheFileKey: start at 1000003, XOR in the name hash,
        // multiply, then XOR in the value hash, or 0 when the value is null.
        int h$ = 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        String str = value;
        h$ ^= (str == null) ? 0 : str.hashCode();
        return h$;
    }
}
