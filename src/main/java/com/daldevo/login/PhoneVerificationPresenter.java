/*
 * Runs the two-step phone verification screen. Step one checks the typed national number against
 * the selected country and asks the server for an SMS verification id. Step two posts the typed
 * code with that id and returns the auth result to the calling activity. Click handlers and
 * network callbacks share selectedCountry, verificationId and phoneNumberParam, and the last two
 * are restored from the saved bundle. Callers construct the presenter, then call configure() to
 * attach the pager and listeners, and call release() to cancel the resend timer and drop pending
 * requests.
 */
package com.daldevo.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.i18n.phonenumbers.Phonenumber;
import com.daldevo.adapters.CountryCodeAdapter;
import com.daldevo.hq.R;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.model.CodeBody;
import com.daldevo.model.PhoneBody;
import com.daldevo.model.PhoneVerificationAuthResponse;
import com.daldevo.model.VerificationId;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.PairUtils;
import com.daldevo.util.Patterns;
import com.daldevo.util.PhoneNumberUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.UIUtils;
import com.daldevo.util.reporting.ErrorReporter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

public class PhoneVerificationPresenter implements CountryCodeAdapter.Delegate {
  private static final long DEFAULT_RETRY_INTERVAL = TimeUnit.SECONDS.toMillis(30);

  @NonNull @Inject protected HQStrings strings;
  @NonNull @Inject protected LocaleUtils localeUtils;
  @NonNull @Inject protected ErrorReporter errorReporter;
  /**
   * Holds the step names already sent to PhoneVerificationReporter, so each step is reported at
   * most once per presenter. The set is not saved in the bundle, so a recreated presenter reports
   * flow_started again.
   */
  private final HashSet<String> loggedSteps = new HashSet<>();

  private final PhoneVerificationActivity activity;
  private final PhoneVerificationViewHost viewHost;
  private final ApiErrorParser apiErrorParser;
  private final LoggedOutApiService hqApi;

  /**
   * Taken from the ViewPager in configure(). The keyboard helpers and setSelectedCountryViews use
   * it, so they must not run before configure().
   */
  @Nullable private Context context;
  /**
   * Assigned by setSelectedCountryViews, from either the default-country lookup or a pick in the
   * bottom sheet. validatePhoneNumberInput reads its calling code without a null check.
   */
  private @Nullable CountryInfo selectedCountry;
  /**
   * The last id from a successful server response. It supplies the resend wait, whether calls are
   * offered, and the id sent along with the code.
   */
  @Nullable private VerificationId verificationId;
  /**
   * The phone number as the server echoed it in the verification id, not the raw input. The resend
   * and call requests and the step-two message use it.
   */
  @Nullable private String phoneNumberParam;

  @Nullable private CountDownTimer resendCountdownTimer;

  private final CompositeDisposable disposables = new CompositeDisposable();

  PhoneVerificationPresenter(final PhoneVerificationActivity activity,
      final PhoneVerificationViewHost viewHost, @Nullable final Bundle
      savedInstanceState, final ApiErrorParser apiErrorParser, final LoggedOutApiService hqApi) {

    ButterKnife.bind(this, activity);
    UserObjectGraph.get().inject(this);
    this.activity = activity;
    this.viewHost = viewHost;
    this.apiErrorParser = apiErrorParser;
    this.hqApi = hqApi;

    // On recreation, the id and the echoed number come back under the same keys
    // onSaveInstanceState writes, so step two can resend or submit without asking again.
    // selectedCountry is not restored and is chosen again in configure().
    if (savedInstanceState != null) {
      verificationId = (VerificationId) ObjectUtils.cast(savedInstanceState.getParcelable("verification_id"));
      phoneNumberParam = savedInstanceState.getString("phone_number_param");
    }

    logCurrentStep("flow_started");
  }

  void configure() {

    final ViewPager viewPager = viewHost.viewPager;
    context = viewPager.getContext();
    viewPager.setAdapter(new VerificationPagerAdapter());
    // Page 0 is the phone step. Below, the country list is built off the main thread and handed to
    // the RecyclerView on it. A default country is then chosen: combineLatest pairs the device
    // country with each region, and the first pair PairUtils.equals accepts supplies the region.
    // If none does before the streams complete, the country of LocaleUtils.DEFAULT_LOCALE is used.
    viewPager.setCurrentItem(0);

    // Populate the country codes list
    PhoneNumberUtils.sortedCountries().subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(countryInfoList -> {
          //noinspection ConstantConditions
          final CountryCodeAdapter adapter = new CountryCodeAdapter(countryInfoList,
              PhoneVerificationPresenter.this);
          viewHost.countryCodeRecyclerView.setAdapter(adapter);
        });
    // Set the default country
    Observable.combineLatest(
        localeUtils.myCountry(), PhoneNumberUtils.regions(), Pair::create)
        .filter(PairUtils::equals)
        .map(PairUtils::first)
        .take(1)
        .defaultIfEmpty(LocaleUtils.DEFAULT_LOCALE.getCountry())
        .map(PhoneNumberUtils::toCountryInfo)
        .subscribe(this::setSelectedCountryViews);

    // Configure the picker bottom sheet and its button
    viewHost.countryCodePickerButton.setOnClickListener(this::showCountryCodesBottomSheet);

    // When the Next button for the first step is pressed, move to the second step and send
    // the verification request for SMS
    viewHost.firstStepNextButton.setOnClickListener(v -> validatePhoneNumberInput());
    // Returning true marks every editor action as handled, so the keyboard's own action for that
    // key does not also run. The code field below follows the same pattern for step two.
    viewHost.phoneNumberInput.setOnEditorActionListener((v, actionId, event) -> {
      validatePhoneNumberInput();
      return true;
    });
    viewHost.secondStepNextButton.setOnClickListener(v -> validateVerificationCodeInput());
    viewHost.verificationCodeInput.setOnEditorActionListener((v, actionId, event) -> {
      validateVerificationCodeInput();
      return true;
    });

    // Handle the "Resend code" button
    viewHost.resendCodeButton.setOnClickListener(v -> {
      // The countdown starts before the new id arrives, so its length comes from the previous
      // verificationId's retrySeconds. A new id replaces the stored one only when the response
      // succeeds and has a body. A failed response is ignored, and a stream error is reported with
      // code 0.
      PhoneVerificationReporter.reportResendCode();
      startResendCountdown();
      UIUtils.showSnackBar(strings.Okay_we_ll_resend_the_verification_code_to_phoneNumber
          (phoneNumberParam), viewHost.resendCodeButton);
      //noinspection ConstantConditions
      disposables.add(hqApi.getVerificationId(new PhoneBody("sms", phoneNumberParam))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              verificationIdResponse -> {
                final VerificationId id = verificationIdResponse.body();
                if (verificationIdResponse.isSuccessful() && NullableUtils.isNonNull(id)) {
                  verificationId = id;
                }
              }, error -> reportError(error, 0)));
    });

    viewHost.callMeButton.setOnClickListener(v -> {
      // Same flow as resend, except the request uses the call channel and the snackbar is anchored
      // on the clicked view.
      PhoneVerificationReporter.reportCallMe();
      startResendCountdown();
      UIUtils.showSnackBar(strings.Okay_we_ll_call_you_with_the_verification_code(), v);
      //noinspection ConstantConditions
      disposables.add(hqApi.getVerificationId(new PhoneBody("call", phoneNumberParam))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              verificationIdResponse -> {
                final VerificationId id = verificationIdResponse.body();
                if (verificationIdResponse.isSuccessful() && NullableUtils.isNonNull(id)) {
                  verificationId = id;
                }
              }, error -> reportError(error, 0)));
    });
  }

  private void showCountryCodesBottomSheet(View view) {

    UIUtils.hideKeyboard(context, view);
    viewHost.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    viewHost.countryCodeRecyclerView.bringToFront();
  }

  @Override
  public void countrySelected(CountryInfo countryInfo) {

    // Collapse the bottom sheet
    viewHost.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

    // Store and show the selected country
    selectedCountry = countryInfo;
    setSelectedCountryViews(countryInfo);
  }

  private void setSelectedCountryViews(final CountryInfo countryInfo) {

    selectedCountry = countryInfo;
    // Plus_number is formatted with the calling code. The same text goes to the label beside the
    // number field, and to the picker button after the flag and the country name in the device's
    // default language.
    final String countryCode = context.getResources()
        .getString(R.string.Plus_number, countryInfo.callingCode);
    viewHost.countryCodePickerButton.setText(CountryInfo.localeToEmoji(countryInfo.locale)
        + " " + countryInfo.locale.getDisplayCountry() + " " + countryCode);
    viewHost.phoneInputCountryCodeTextView.setText(countryCode);
    // The typed national number is cleared because it belonged to the previous country.
    viewHost.phoneNumberInput.setText("");
    UIUtils.showKeyboard(context, viewHost.viewPager);
  }

  void release() {

    // Cancelling the timer stops onTick and onFinish from touching views after release. clear()
    // disposes every pending request but leaves the CompositeDisposable usable.
    if (NullableUtils.isNonNull(resendCountdownTimer)) {
      resendCountdownTimer.cancel();
    }
    disposables.clear();
  }

  private void startResendCountdown() {

    viewHost.disableCallAndResend();

    final long interval;
    // With retrySeconds of 45 the wait is 45 000 ms. Before any id exists, it is
    // DEFAULT_RETRY_INTERVAL.
    if (NullableUtils.isNonNull(verificationId)) {
      interval = TimeUnit.SECONDS.toMillis(verificationId.retrySeconds());
    } else {
      interval = DEFAULT_RETRY_INTERVAL;
    }

    // A running timer is cancelled first, so two countdowns never write the button text at once.
    if (NullableUtils.isNonNull(resendCountdownTimer)) {
      resendCountdownTimer.cancel();
    }
    resendCountdownTimer = new CountDownTimer(interval, 500) {
      @Override
      public void onTick(final long millisUntilFinished) {
        // Integer division drops the fraction and the +1 rounds up. With 29 400 ms left the label
        // shows 30, and with 999 ms left it shows 1, so it never reads 0 while waiting.
        final long timeLeftSeconds = millisUntilFinished / 1000 + 1;
        final String timeLeft = String.valueOf(timeLeftSeconds);
        viewHost.resendCodeButton
            .setText(strings.Resend_code_in_timeLeft(timeLeft));
      }

      @Override
      public void onFinish() {
        // Relies on verificationId being set. The countdown first starts only after a successful
        // id response stores it, or after it is restored from the bundle.
        viewHost.showResendOptions(verificationId.callsEnabled());
      }
    };

    resendCountdownTimer.start();
  }

  /**
   * Creates no views. Each position returns a child already inside the ViewPager: first_step for
   * position 0 and for any unknown position, second_step for position 1. Both must therefore exist
   * in the pager's layout.
   */
  private static class VerificationPagerAdapter extends PagerAdapter {

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
      switch (position) {
        case 0:
        default:
          return container.findViewById(R.id.first_step);
        case 1:
          return container.findViewById(R.id.second_step);
      }
    }

    @Override
    public int getCount() {

      return 2;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {

      return view == object;
    }
  }

  private class PhoneVerificationException extends Throwable {
    PhoneVerificationException(final String detailMessage) {
      super(detailMessage);
    }
  }

  /**
   * Each parsed error is shown in a snackbar and the progress bars are hidden. Codes 457 and 401
   * stop there; every other code is also sent to errorReporter and PhoneVerificationReporter.
   */
  private <T> void handleErrorResponse(final Response<T> response) {
    apiErrorParser.parse(response).subscribe(apiParseError -> {
      // Handle the error in the UI
      updateUiOnError(apiParseError.error());
      if (apiParseError.errorCode() != 457 && apiParseError.errorCode() != 401) {
        // Report everything except these expected error codes
        final Throwable throwable = new PhoneVerificationException(apiParseError.error());
        errorReporter.report(throwable);
        PhoneVerificationReporter.reportError(apiParseError.errorCode());
      }
    });
  }

  /**
   * Handles stream errors that carry no server code: it reports the throwable, logs the given code
   * (callers pass 0) and shows the throwable's message.
   */
  private void reportError(Throwable t, int errorCode) {

    errorReporter.report(t);
    PhoneVerificationReporter.reportError(errorCode);
    updateUiOnError(t.getMessage());
  }

  private void updateUiOnError(final String error) {

    UIUtils.showSnackBar(error, viewHost.viewPager);
    viewHost.phoneNumberProgressBar.setVisibility(View.GONE);
    viewHost.verificationProgressBar.setVisibility(View.GONE);
  }

  private void validatePhoneNumberInput() {

    // Do not submit the form with no phone number
    final String phoneNumberStr = viewHost.phoneNumberInput.getText().toString();
    if (StringUtils.isEmpty(phoneNumberStr)) {
      return;
    }

    final Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
    //noinspection ConstantConditions
    phoneNumber.setCountryCode(selectedCountry.callingCode);
    // Long.valueOf rejects spaces, letters and values beyond the long range, and each of these is
    // shown as invalid. A leading zero is dropped, so 0201 becomes 201 before validation.
    try {
      phoneNumber.setNationalNumber(Long.valueOf(phoneNumberStr));
    } catch (final NumberFormatException e) {
      UIUtils.showSnackBar(strings.Please_enter_a_valid_phone_number(),
          viewHost.viewPager);
      return;
    }

    // PhoneNumberUtils.isValidNumber judges the calling code together with the parsed national
    // number.
    if (!PhoneNumberUtils.isValidNumber(phoneNumber)) {
      UIUtils.hideKeyboard(context, viewHost.firstStepContainer);
      UIUtils.showSnackBar(strings.Please_enter_a_valid_phone_number(),
          viewHost.viewPager);
      return;
    }

    viewHost.resetFirstStep();
    viewHost.phoneNumberProgressBar.setVisibility(View.VISIBLE);
    logCurrentStep("valid_phone_entered");

    UIUtils.hideKeyboard(context, viewHost.viewPager);
    // The SMS request carries the number as PhoneNumberUtils.formatE164 renders it, not the raw
    // input.
    disposables.add(hqApi
        .getVerificationId(
            new PhoneBody("sms", PhoneNumberUtils.formatE164(phoneNumber)))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            verificationIdResponse -> {
              viewHost.phoneNumberProgressBar.setVisibility(View.GONE);
              final VerificationId id = verificationIdResponse.body();
              // Success needs both a 2xx status and a body. The echoed phone and the id are stored
              // before moving to page 1, because the message and the countdown read them.
              if (verificationIdResponse.isSuccessful() && NullableUtils.isNonNull(id)) {
                // The server accepted the phone number, so continue to the
                // next PhoneVerification step
                logCurrentStep("phone_accepted");
                // Save the phone number returned by the server
                phoneNumberParam = id.phone();
                verificationId = id;
                viewHost.viewPager.setCurrentItem(1);
                viewHost.verificationMessageTextView
                    .setText(strings.Please_enter_the_verification_code_sent_to_phoneNumber
                        (phoneNumberParam));
                startResendCountdown();
              } else {
                viewHost.updateFirstStep();
                handleErrorResponse(verificationIdResponse);
              }
            },
            throwable -> {
              viewHost.updateFirstStep();
              // UnknownHostException is kept out of errorReporter, but its message is still shown.
              // This path never calls PhoneVerificationReporter.
              if (!(throwable instanceof UnknownHostException)) {
                // Don't report UnknownHostException
                errorReporter.report(throwable);
              }
              updateUiOnError(throwable.getMessage());
            }));
  }

  private void validateVerificationCodeInput() {

    // Do not submit the form with no verification code
    @NonNull final String verificationCode = viewHost.verificationCodeInput.getText().toString();
    if (StringUtils.isEmpty(verificationCode)) {
      return;
    }

    if (!Patterns.NUMERIC.matcher(verificationCode).matches()) {
      // Verification code is not numeric, show a snackbar
      UIUtils.showSnackBar(strings.Please_enter_a_valid_verification_code(),
          viewHost.viewPager);
      return;
    }

    viewHost.resetSecondStep();
    viewHost.verificationProgressBar.setVisibility(View.VISIBLE);
    logCurrentStep("code_attempted");

    // The request below uses verificationId without a check. The second step is reached only after
    // phone_accepted stores the id, or after it is restored from the bundle.
    UIUtils.hideKeyboard(context, viewHost.viewPager);
    //noinspection ConstantConditions
    disposables.add(hqApi.postVerificationCode(verificationId.verificationId(),
        new CodeBody(verificationCode))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            phoneVerificationAuthResponseResponse -> {
              viewHost.verificationProgressBar.setVisibility(View.GONE);
              final PhoneVerificationAuthResponse response =
                  phoneVerificationAuthResponseResponse.body();
              if (phoneVerificationAuthResponseResponse.isSuccessful() && NullableUtils
                  .isNonNull(response)) {
                // Code is correct, return results to the calling activity
                logCurrentStep("code_accepted");
                PhoneVerificationReporter.reportCompleted();
                // The caller receives the auth object under auth_result and the verification id
                // string under verification_token, with RESULT_OK.
                final Bundle resultBundle = new Bundle();
                resultBundle.putParcelable("auth_result", response.auth());
                //noinspection ConstantConditions
                resultBundle.putString("verification_token", verificationId.verificationId());
                activity.setResult(Activity.RESULT_OK, new Intent().putExtras(resultBundle));
                activity.finish();
              } else {
                viewHost.updateSecondStep();
                handleErrorResponse(phoneVerificationAuthResponseResponse);
              }
            },
            throwable -> {
              // Unlike step one, every stream error here, UnknownHostException included, goes to
              // reportError with code 0.
              viewHost.updateSecondStep();
              reportError(throwable, 0);
            }));
  }

  void onSaveInstanceState(final Bundle outState) {
    outState.putParcelable("verification_id", verificationId);
    outState.putString("phone_number_param", phoneNumberParam);
  }

  private void logCurrentStep(final String step) {

    // Reports a step name the first time only, so code_attempted after several wrong codes is
    // logged once.
    if (!loggedSteps.contains(step)) {
      loggedSteps.add(step);
      PhoneVerificationReporter.reportStep(step);
    }
  }
}
