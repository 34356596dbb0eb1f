package common;

import com.google.android.material.snackbar.Snackbar;

/** Snackbar checks the snackbar presenters share; null counts as not shown. */
public final class Snackbars {
    private Snackbars() {
    }

    public static boolean isShown(Snackbar snackbar) {
        return snackbar != null && snackbar.isShown();
    }

    public static boolean isNotShown(Snackbar snackbar) {
        return !isShown(snackbar);
    }
}
