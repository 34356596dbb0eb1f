package app.util;

/**
 * Null-safe text helpers for names and other strings read from the server or the device.
 */
public final class NameFormatter {

    private NameFormatter() {}

    /** The text itself, or "" for null. */
    public static String format(String text) {
        return text == null ? "" : text;
    }

    public static String nullToEmpty(String text) {
        return format(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True when the text holds at least one non-whitespace character. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean notEqual(Object a, Object b) {
        return !areEqual(a, b);
    }
}
