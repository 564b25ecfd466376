// Stand-in for the program's renamed copy of OkHttp's internal Util.checkDuration: no registry serves
// these names.
package httputil;

import java.util.concurrent.TimeUnit;

public final class DurationUtils {
    private DurationUtils() {
    }

    /**
     * A timeout in milliseconds. The call names only the setting and its unit, not an amount, so the
     * stand-in answers OkHttp's default timeout, 10 seconds.
     */
    public static int checkDuration(String name, TimeUnit unit) {
        return (int) TimeUnit.SECONDS.toMillis(10);
    }
}
