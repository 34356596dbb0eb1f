package app.util;

import java.util.regex.Pattern;

/**
 * Shared compiled patterns; USERNAME_PATTERN needs a leading letter, at least three characters and
 * no trailing space.
 */
public class RegexPatterns {

    public static Pattern USERNAME_PATTERN = Pattern.compile("[A-Za-z][A-Za-z0-9 ]+[A-Za-z0-9]");
    public static Pattern DIGITS_PATTERN = Pattern.compile("[0-9]+");
}
