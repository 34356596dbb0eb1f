package util;

import app.util.NameFormatter;

/** Text checks for the older screens. */
public final class Strings {
    private Strings() {
    }

    /** True when the text holds at least one non-whitespace character. */
    public static boolean hasText(CharSequence text) {
        return text != null && NameFormatter.hasText(text.toString());
    }
}
