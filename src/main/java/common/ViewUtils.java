/*
 * Thin helpers over Snackbar and ValidationIconEditText for the input dialogs; each acts only on
 * the view it is given.
 */
package common;

import android.view.View;

import com.daldevo.hq.R;
import com.daldevo.ui.ValidationIconEditText;
import com.google.android.material.snackbar.Snackbar;

/** Snackbar and validation-icon helpers for the input dialogs. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void showSnackbar(String message, View view) {
        // Snackbar uses the given view to find a parent to attach to.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void clearValidationIcon(ValidationIconEditText view) {
        view.hideValidationIcon();
    }

    public static void showInvalidIcon(ValidationIconEditText view) {
        view.showValidationIcon();
    }

    public static void showValidIcon(ValidationIconEditText view) {
        // A 0 means no drawable, so this clears the start, top and bottom drawables and puts the
        // check at the end.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check_with_background_lime, 0);
    }
}
