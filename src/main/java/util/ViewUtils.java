/*
 * Static helpers for the older screens: an alert with only an OK button, hiding the soft keyboard
 * of a view's window, and a snackbar handed on to common.ViewUtils.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

/** Dialog, keyboard and snackbar helpers for the older screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void showDialog(Context context, String title, String message) {
        // The OK button has a null listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSnackbar(String message, View view) {
        common.ViewUtils.showSnackbar(message, view);
    }
}
