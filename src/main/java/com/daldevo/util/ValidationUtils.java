/*
 * Validates username length and email text, marks a text field with a check or cross icon, and
 * shows help dialogs for usernames and referral codes.
 */
package com.daldevo.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;
import android.widget.TextView;

import com.daldevo.hq.R;

public final class ValidationUtils {

  private static final int MINIMUM_USERNAME_LENGTH = 3;

  public static <T extends CharSequence> boolean isLongerThanMinimumUsernameLength(T s) {
    // Counts raw characters with no trimming, so three spaces pass; a null argument throws.
    return s.length() >= MINIMUM_USERNAME_LENGTH;
  }

  public static void setDrawable(TextView textView, boolean isValid, int drawableSize) {
    Drawable drawable = ResourcesCompat
        .getDrawable(textView.getResources(), isValid ? R.drawable.ic_check : R.drawable.ic_x, null);
    // With empty text no icon is set and any icon already there stays; the bounds make the icon a
    // drawableSize square before ViewUtils.setRightDrawable places it.
    if (StringUtils.isNonEmpty(textView.getText()) && NullableUtils.isNonNull(drawable)) {
      drawable.setBounds(0, 0, drawableSize, drawableSize);
      ViewUtils.setRightDrawable(textView, drawable);
    }
  }

  public static void clearDrawables(TextView textView) {
    // Removes all four compound drawables, not only the right one.
    textView.setCompoundDrawables(null, null, null, null);
  }

  public static void showReferralCodeTooltipDialog(Context context) {
    new AlertDialog.Builder(context)
        .setTitle(R.string.Referral_code)
        .setMessage(R.string.Enter_a_friend_s_HQ_username_as_your_referral_code)
        .setPositiveButton(R.string.OK, null)
        .show();
  }

  public static void showUsernameTooltipDialog(Context context) {
    new AlertDialog.Builder(context)
        .setTitle(R.string.Username)
        .setMessage(R.string.Usernames_must_be_3_15_characters_long_and_can_contain_only_letters_numbers_or_Inappropriate_languag)
        .setPositiveButton(R.string.OK, null)
        .show();
  }

  public static boolean isEmailValid(String email) {
    // A null email throws; blank text gives false, and surrounding spaces are trimmed before
    // matching Android's EMAIL_ADDRESS pattern.
    if (StringUtils.isNonEmpty(email.trim())) {
      return android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim())
          .matches();
    }
    return false;
  }
}
