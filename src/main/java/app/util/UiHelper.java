/*
 * Static UI helpers for alert dialogs, the soft keyboard and coloured snackbars. Error and success
 * snackbars differ only in the background colour resource passed to showSnackbar.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.Snackbar;

import app.res.ColorRes;
import app.res.StringRes;
import app.res.StyleRes;
import com.daldevo.util.UIUtils;

public class UiHelper {

    /**
     * The positive button has no listener, so pressing it just dismisses the dialog.
     */
    public static void showAlert(Context context, String title, String body) {
        new AlertDialog.Builder(context, StyleRes.MyAlertDialogStyle)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(StringRes.OK, null)
                .show();
    }

    /**
     * Focus is cleared first, then the keyboard is hidden for the view's window token. Hiding is
     * skipped if the system returns no input method service.
     */
    public static void hideKeyboard(Context context, View view) {
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showCashoutsDisabledAlert(Context context) {
        showAlert(context,
                context.getString(StringRes.Cashouts_are_disabled),
                context.getString(StringRes.Cashouts_are_currently_disabled_Please_try_again_later));
    }

    public static void showKeyboard(Context context, View view) {
        UIUtils.showKeyboard(context, view);
    }

    public static void showErrorSnackbar(String message, View view) {
        showSnackbar(message, view, view.getResources().getColor(ColorRes.hq_red));
    }

    public static void showSuccessSnackbar(String message, View view) {
        showSnackbar(message, view, view.getResources().getColor(ColorRes.colorAccent));
    }

    /**
     * backgroundColor is an ARGB int, not a resource id. It is applied to the snackbar's own root
     * view, and the snackbar stays up for LENGTH_LONG.
     */
    public static void showSnackbar(String message, View view, int backgroundColor) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(backgroundColor);
        snackbar.show();
    }

    /** The plain form the input dialogs call (ChangeUsernameDialog). */
    public static void showSnackbar(String message, View view) {
        // Delegates to common.ViewUtils without setting any colour here.
        common.ViewUtils.showSnackbar(message, view);
    }
}
