package common;

import android.text.Html;

/** Text helpers for server-sent strings. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text with its HTML markup removed. */
    public static String toPlainText(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
