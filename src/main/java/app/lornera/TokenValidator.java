/*
 * Checks a TokenInfo against the clock. isValid returns true when the auth token is empty, or when
 * its creation time plus lifetime falls less than one hour after the current time.
 */
package app.lornera;

import android.text.TextUtils;

import app.util.AppConfig;

import bl.Cipher2;

import k7.TokenInfo;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
    @SuppressWarnings("NonConstantFieldWithUpperCaseName")
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern pattern;
    public static TokenValidator sInstance;

    public final Cipher2 appInfo;

    static {
        pattern = Pattern.compile(AppConfig.decode("", 10, 2));
    }

    public TokenValidator(Cipher2 appInfo) {
        this.appInfo = appInfo;
    }

    public final boolean isValid(final TokenInfo tokenInfo) {
        if (TextUtils.isEmpty(tokenInfo.authToken)) {
            return true;
        }

        long expSeconds = tokenInfo.createdAtSeconds + tokenInfo.expiresInSeconds;
         long epochSecondsNow =
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // For example, created at 1000 with expiresIn 3600 gives exp 4600. At now 1000 the test
        // 4600 < 4600 is false, and at now 1001 it becomes true.
        return expSeconds < epochSecondsNow + ONE_HOUR_SECONDS;
    }
}
