/*
 * Username checks plus small view helpers: validation icons, clearing a TextView's drawables and
 * two informational dialogs.
 */
package app.util;

import app.localization.StringResources;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.daldevo.hq.R;
import com.daldevo.ui.ValidationIconEditText;

public final class ValidationHelper {

    private ValidationHelper() {}

    /**
     * Passing null for all four positions removes the left, top, right and bottom drawables.
     */
    public static void clearCompoundDrawables(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Returns the message for the first failing rule, tested in the order empty, shorter than
     * three characters, then pattern mismatch, or null when all pass. For example, a non-empty
     * "ab" yields the min-length message, "a_b" the symbols message and "abc" null.
     */
    public static String validateUsername(String username,
                                          StringResources stringResources) {
        if (NameFormatter.isEmpty(username)) {
            return stringResources.usernameCantBeEmpty();
        } else if (!isLongEnough(username)) {
            return stringResources.usernameMinLength();
        } else if (!matchesUsernamePattern(username)) {
            return stringResources.usernameCantContainSymbols();
        } else {
            return null;
        }
    }

    /**
     * Counts UTF-16 chars and sets only a lower limit of three.
     */
    public static <T extends CharSequence> boolean isLongEnough(T value) {
        return value.length() >= 3;
    }

    /**
     * matches() requires the whole string to fit, so a trailing space or leading digit fails, as
     * in "abc " or "1abc".
     */
    public static boolean matchesUsernamePattern(String username) {
        return RegexPatterns.USERNAME_PATTERN.matcher(username).matches();
    }

    public static void hideValidationIcon(ValidationIconEditText view) {
        view.hideValidationIcon();
    }

    public static void showValidationIcon(ValidationIconEditText view) {
        view.showValidationIcon();
    }

    public static void showReferralCodeHelp(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.Referral_code)
                .setMessage(R.string.Enter_a_friend_s_HQ_username_as_your_referral_code)
                .setPositiveButton(R.string.OK, null)
                .show();
    }

    public static void showUsernameRulesDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.Username)
                .setMessage(
                        R.string.Usernames_must_be_3_15_characters_long_and_can_contain_only_letters_numbers_or_Inappropriate_languag)
                .setPositiveButton(R.string.OK, null)
                .show();
    }
}
