/*
 * Holds the verification layout's views for the login flow. Construction binds the fields and
 * attaches bottom sheet behaviour to the country code list. It also starts a rotation animation on
 * the background image. Each step's next button follows its input: the text-change handlers update
 * it on every edit, the update methods recompute it from the current text on demand, and the reset
 * methods apply the state for null text regardless of the input. The call and resend buttons are
 * switched off together and switched back on through showResendOptions.
 */
package com.daldevo.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.daldevo.hq.R;

import util.Strings;
import com.daldevo.util.AnimationUtils;

class PhoneVerificationViewHost {

  @BindView(R.id.bg_pattern_image_view) ImageView bgPatternImageView;
  @BindView(R.id.call_me) Button callMeButton;
  @BindView(R.id.call_me_divider) View callMeDivider;
  @BindView(R.id.country_code_bottom_sheet) RecyclerView countryCodeRecyclerView;
  @BindView(R.id.country_code_picker_button) Button countryCodePickerButton;
  @BindView(R.id.first_step) ViewGroup firstStepContainer;
  @BindView(R.id.first_step_next_button) Button firstStepNextButton;
  @BindView(R.id.phone_input_country_code) TextView phoneInputCountryCodeTextView;
  @BindView(R.id.phone_number) EditText phoneNumberInput;
  @BindView(R.id.phone_number_progress_bar) ProgressBar phoneNumberProgressBar;
  @BindView(R.id.resend_code) Button resendCodeButton;
  @BindView(R.id.second_step_next_button) Button secondStepNextButton;
  @BindView(R.id.verification_code) EditText verificationCodeInput;
  @BindView(R.id.verification_message) TextView verificationMessageTextView;
  @BindView(R.id.verification_progress_bar) ProgressBar verificationProgressBar;
  @BindView(R.id.view_pager) ViewPager viewPager;

  /**
   * Final because it is taken once, in the constructor, from the already bound list view.
   */
  final BottomSheetBehavior bottomSheetBehavior;

  PhoneVerificationViewHost(View rootView) {
    // Binding must come first, since every field stays null until it is filled and the next lines
    // use two of them.
    ButterKnife.bind(this, rootView);
    // BottomSheetBehavior.from throws if the view's layout params do not carry a
    // BottomSheetBehavior, so the layout must give this list one inside a CoordinatorLayout.
    bottomSheetBehavior = BottomSheetBehavior.from(countryCodeRecyclerView);
    countryCodeRecyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
    AnimationUtils.INSTANCE.centeredRotationAnim(bgPatternImageView).start();
  }

  /**
   * Uses the null-text state whatever the phone input currently holds, unlike updateFirstStep.
   */
  void resetFirstStep() {
    updateButtonState(firstStepNextButton, null);
  }

  /**
   * Within this class, showResendOptions is the only method that enables these buttons again.
   */
  void disableCallAndResend() {
    callMeButton.setEnabled(false);
    resendCodeButton.setEnabled(false);
  }

  void resetSecondStep() {
    updateButtonState(secondStepNextButton, null);
  }

  /**
   * Recomputes the button from the text already in the input, for moments when no text-change
   * callback fires.
   */
  void updateFirstStep() {
    updateButtonState(firstStepNextButton, phoneNumberInput.getText());
  }

  void updateSecondStep() {
    updateButtonState(secondStepNextButton, verificationCodeInput.getText());
  }

  /**
   * Called from the binding's TextWatcher on every change, including text set from code, so the
   * button tracks the field continuously.
   */
  @OnTextChanged(R.id.phone_number) void phoneNumberTextChanged(CharSequence text) {
    updateButtonState(firstStepNextButton, text);
  }

  @OnTextChanged(R.id.verification_code) void verificationCodeChanged(CharSequence text) {
    updateButtonState(secondStepNextButton, text);
  }

  /**
   * Resend is always re-enabled and relabelled. The call option is revealed and enabled only when
   * allowCall is true, and false leaves its visibility and enabled state as they were rather than
   * hiding it.
   */
  void showResendOptions(boolean allowCall) {
    resendCodeButton.setEnabled(true);
    resendCodeButton.setText(R.string.Resend_code);
    if (allowCall) {
      callMeButton.setVisibility(View.VISIBLE);
      callMeDivider.setVisibility(View.VISIBLE);
      callMeButton.setEnabled(true);
    }
  }

  // Enables the button and shows it fully opaque only when the text has content.
  private void updateButtonState(Button button, CharSequence text) {
    boolean show = Strings.hasText(text);
    button.setEnabled(show);
    button.setAlpha(show ? 1f : 0.5f);
  }
}
