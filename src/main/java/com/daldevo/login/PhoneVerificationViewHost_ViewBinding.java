/*
 * Binds PhoneVerificationViewHost to a view tree. The constructor finds each required view by id,
 * casts it and assigns it to the matching field on the target, so a missing id or a wrong view
 * type fails at bind time. For the two text inputs it also adds TextWatchers that forward
 * onTextChanged to the host's handlers. It keeps those views and watchers so unbind() can remove
 * them. unbind() detaches only the listeners, and the target's view fields remain assigned.
 */
package com.daldevo.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public class PhoneVerificationViewHost_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the view and its watcher later; both are cleared there.
   */
  private View phoneNumberView;
  private TextWatcher phoneNumberWatcher;
  private View verificationCodeView;
  private TextWatcher verificationCodeWatcher;

  public PhoneVerificationViewHost_ViewBinding(final PhoneVerificationViewHost target, View source) {
    // The description string is used in the error message when the id is absent or the cast fails,
    // naming the field that could not be bound.
    target.bgPatternImageView = Utils.findRequiredViewAsType(source, R.id.bg_pattern_image_view, "field 'bgPatternImageView'", ImageView.class);
    target.callMeButton = Utils.findRequiredViewAsType(source, R.id.call_me, "field 'callMeButton'", Button.class);
    // Declared as a plain View, so no cast is needed.
    target.callMeDivider = Utils.findRequiredView(source, R.id.call_me_divider, "field 'callMeDivider'");
    target.countryCodeRecyclerView = Utils.findRequiredViewAsType(source, R.id.country_code_bottom_sheet, "field 'countryCodeRecyclerView'", RecyclerView.class);
    target.countryCodePickerButton = Utils.findRequiredViewAsType(source, R.id.country_code_picker_button, "field 'countryCodePickerButton'", Button.class);
    target.firstStepContainer = Utils.findRequiredViewAsType(source, R.id.first_step, "field 'firstStepContainer'", ViewGroup.class);
    target.firstStepNextButton = Utils.findRequiredViewAsType(source, R.id.first_step_next_button, "field 'firstStepNextButton'", Button.class);
    target.phoneInputCountryCodeTextView = Utils.findRequiredViewAsType(source, R.id.phone_input_country_code, "field 'phoneInputCountryCodeTextView'", TextView.class);
    // Looked up once and shared by the field and the listener, so the description names both uses
    // in any failure message.
    View view = Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumberInput' and method 'phoneNumberTextChanged'");
    target.phoneNumberInput = Utils.castView(view, R.id.phone_number, "field 'phoneNumberInput'", EditText.class);
    phoneNumberView = view;
    // Only onTextChanged forwards. Its first argument is the whole current text, not the changed
    // slice, so the host's hasText check sees the full input.
    phoneNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneNumberTextChanged(p0);
      }

      // Left empty because the host reacts only to the resulting text.
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberWatcher);
    target.phoneNumberProgressBar = Utils.findRequiredViewAsType(source, R.id.phone_number_progress_bar, "field 'phoneNumberProgressBar'", ProgressBar.class);
    target.resendCodeButton = Utils.findRequiredViewAsType(source, R.id.resend_code, "field 'resendCodeButton'", Button.class);
    target.secondStepNextButton = Utils.findRequiredViewAsType(source, R.id.second_step_next_button, "field 'secondStepNextButton'", Button.class);
    // Reuses the local view variable for the second input, following the same field-plus-watcher
    // pattern as the phone number.
    view = Utils.findRequiredView(source, R.id.verification_code, "field 'verificationCodeInput' and method 'verificationCodeChanged'");
    target.verificationCodeInput = Utils.castView(view, R.id.verification_code, "field 'verificationCodeInput'", EditText.class);
    verificationCodeView = view;
    verificationCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Each keystroke in the code field re-evaluates the second step's next button.
        target.verificationCodeChanged(p0);
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(verificationCodeWatcher);
    target.verificationMessageTextView = Utils.findRequiredViewAsType(source, R.id.verification_message, "field 'verificationMessageTextView'", TextView.class);
    target.verificationProgressBar = Utils.findRequiredViewAsType(source, R.id.verification_progress_bar, "field 'verificationProgressBar'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberWatcher);
    // Clearing the references drops this object's hold on the views and the anonymous watchers,
    // which capture the target.
    phoneNumberWatcher = null;
    phoneNumberView = null;
    ((TextView) verificationCodeView).removeTextChangedListener(verificationCodeWatcher);
    verificationCodeWatcher = null;
    verificationCodeView = null;
  }

}
