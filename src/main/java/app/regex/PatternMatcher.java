package app.regex;

import java.util.regex.Pattern;

/**
 * A configured pattern, written as a bare expression or in the /expression/flags form of script
 * patterns (flags i, m and s), tested against a value as a script pattern is: it matches where the
 * expression is found anywhere in the value (anchors ^ and $ pin it to the ends).
 */
public final class PatternMatcher {

    private final Pattern pattern;

    public PatternMatcher(String expression) {
        String body = expression;
        int flags = 0;
        if (expression.length() > 1 && expression.charAt(0) == '/' && expression.lastIndexOf('/') > 0) {
            int end = expression.lastIndexOf('/');
            body = expression.substring(1, end);
            for (char flag : expression.substring(end + 1).toCharArray()) {
                if (flag == 'i') {
                    flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                } else if (flag == 'm') {
                    flags |= Pattern.MULTILINE;
                } else if (flag == 's') {
                    flags |= Pattern.DOTALL;
                } else {
                    throw new IllegalArgumentException("Unknown pattern flag: " + flag);
                }
            }
        }
        this.pattern = Pattern.compile(body, flags);
    }

    /** True where the expression is found in the value. */
    public boolean matches(CharSequence value) {
        return pattern.matcher(value).find();
    }
}
