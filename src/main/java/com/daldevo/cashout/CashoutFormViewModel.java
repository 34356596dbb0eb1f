/*
 * Drives a two-page cashout form as a reactive view model. Inputs push country, email, PayPal
 * email and button events into publish processors, and the constructor wires them to outputs once,
 * after injecting itself from the user object graph. Valid emails enable the next button, and a
 * next click sends a documents request built from the latest user id, region and both emails. The
 * cached balance's document status, together with a successful request, decides which page and
 * texts appear. Failed responses carrying 401 or 402 codes surface an API error message.
 */
package com.daldevo.cashout;

import android.util.Pair;

import com.daldevo.function.PredicateUtils;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.login.CountryInfo;
import com.daldevo.model.ApiError;
import com.daldevo.model.HQUser;
import com.daldevo.model.Balance;
import com.daldevo.model.PayoutStatus;
import com.daldevo.model.retrofit.DocumentBody;
import com.daldevo.model.retrofit.envelope.RequestDocumentsEnvelope;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.ValidationUtils;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Inject;

import retrofit2.Response;

public interface CashoutFormViewModel {
  interface Inputs {
    void countrySelected(CountryInfo countryInfo);
    void currentUserCountry(CountryInfo countryInfo);
    void doneButtonClicked(Object unit);
    void emailEditTextChanged(CharSequence text);
    void nextButtonClicked(Object unit);
    void paypalEditTextChanged(CharSequence text);
  }

  interface Outputs {
    Flowable<Object> finishActivity();
    Flowable<Boolean> nextButtonIsEnabled();
    Flowable<String> selectedCountryDisplayName();
    Flowable<Object> setFirstPage();
    Flowable<Object> setSecondPage();
    Flowable<String> showApiErrorSnackbar();
    Flowable<String> showDocumentsPendingText();
    Flowable<RxNotification> showDocumentsReceivedText();
  }

  final class ViewModel implements Inputs, Outputs {
    public ViewModel() {
      // This call must come before all stream setup, because the repository, API and parser fields
      // read below are null until injection.
      UserObjectGraph.get().inject(this);

      // Each email edit maps to a validity flag. share makes later subscribers join this same
      // mapping instead of starting another.
      final Flowable<Boolean> emailValid = emailInput
          .map(ValidationUtils::isEmailValid)
          .share();

      final Flowable<Boolean> paypalEmailValid = paypalEmailInput
          .map(ValidationUtils::isEmailValid)
          .share();

      // the current user's country and the one picked in the country selector
      final Flowable<CountryInfo> countrySelectedOrFallback = Flowable.merge(
          countrySelected,
          currentUserCountry);

      // Whichever country arrived last, the selected one or the user's own, sets the region;
      // nothing emits until one of the two inputs does.
      final Flowable<String> region = countrySelectedOrFallback
          .map(countryInfo -> countryInfo.region);

      // request body built from the region and both email inputs
      final Flowable<DocumentBody> documentBodies = Flowable.combineLatest(
          region,
          emailInput,
          paypalEmailInput,
          DocumentBody::new);

      // this response will emit for a successful or failed request to the API for documents.
      final Flowable<Response<RequestDocumentsEnvelope>> documentsResponses = Flowable.combineLatest(
          userRepository.getLast().map(HQUser::userId),
          documentBodies,
          Pair::create)
          .compose(Transformers.takeWhen(nextButtonClicked))
          .flatMapMaybe(idAndBody -> api.requestDocuments(idAndBody.first, idAndBody.second)
              .toMaybe()
              .onErrorComplete())
          .share();

      // a Response that returns a success status AND a body with {success: true}
      final Flowable<RxNotification> requestSucceeded = documentsResponses
          .filter(Response::isSuccessful)
          .map(Response::body)
          .filter(RequestDocumentsEnvelope::success)
          .compose(Transformers.toNotification());

      // Only the first cached payout status is used, so the balance-driven outputs react once per
      // subscription and ignore later fetches.
      final Flowable<Balance> balances = payoutStatusRepository
          .getCachedPayoutStatus()
          .map(PayoutStatus::balance);

      final Flowable<DocumentStatus> documentStatuses = balances
          .map(Balance::documentStatus);

      //////////////////////////////
      // EXTERNAL OUTPUT SIGNALS
      //////////////////////////////

      this.finishActivity = doneButtonClicked;

      // Both emails must be valid. combineLatest waits for at least one edit in each field, so
      // startWith(false) keeps the button disabled until then; for example, a valid email with no
      // PayPal edit yet still yields false.
      this.nextButtonIsEnabled = Flowable
          .combineLatest(
              emailValid,
              paypalEmailValid,
              (email, paypalEmail) -> email && paypalEmail)
          .startWith(false);

      // The display name comes from the country's locale, rendered in the device's default
      // language.
      this.selectedCountryDisplayName = countrySelectedOrFallback
          .map(countryInfo -> countryInfo.locale.getDisplayCountry());

      // Emits only for the first status, and only when that status is neither pending nor
      // received; the other statuses go to setSecondPage.
      this.setFirstPage = documentStatuses
          // only when documents are neither pending nor received
          .filter(documentStatus ->
              !CashoutUtils.Companion.documentsPending(documentStatus) &&
                  !CashoutUtils.Companion.documentsReceived(documentStatus))
          .compose(Transformers.toNotification());

      // A request that succeeds after the form appears still moves to page two, even when the
      // cached status first put the form on page one.
      this.setSecondPage = Flowable.merge(
          // the documents request just succeeded
          requestSucceeded,
          // documents are pending
          documentStatuses.filter(CashoutUtils.Companion::documentsPending),
          // documents were received
          documentStatuses.filter(CashoutUtils.Companion::documentsReceived));

      // documentsResponses is shared, so this and requestSucceeded see the same response without
      // sending a second request per click. A request that errors instead of returning a Response
      // emits nothing, and the shared stream stays open for later clicks.
      final Flowable<Response<RequestDocumentsEnvelope>> failedResponses = documentsResponses
          .filter(PredicateUtils.not(Response::isSuccessful));

      // Only error codes 401 and 402 reach the snackbar. Other codes, and responses the parser
      // leaves empty or null, show nothing; for example, a 403 is dropped.
      this.showApiErrorSnackbar = failedResponses
          // parse api errors from failed responses
          .flatMapMaybe(apiErrorParser::parse)
          .filter(NullableUtils::isNonNull)
          .filter(apiError -> apiError.errorCode() == 401 || apiError.errorCode() == 402)
          .map(ApiError::error);

      // Pairs request success with the balance stream through takeWhen, so a successful submission
      // also feeds the pending text below.
      final Flowable<Balance> spawnBalanceEventWithSuccessfulFormSubmission = balances
          .compose(Transformers.takeWhen(requestSucceeded));

      // The text is the unpaid balance, shown when the cached status is pending or after a
      // successful submission.
      this.showDocumentsPendingText = Flowable
          .merge(
              balances.filter(balance -> CashoutUtils.Companion.documentsPending(balance.documentStatus())),
              spawnBalanceEventWithSuccessfulFormSubmission)
          .map(Balance::unpaid);

      this.showDocumentsReceivedText = documentStatuses
          .filter(CashoutUtils.Companion::documentsReceived)
          .compose(Transformers.toNotification());
    }

    /**
     * Publish processors pass each input only to current subscribers, so events pushed before the
     * view subscribes to the outputs are lost.
     */
    private final PublishProcessor<CountryInfo> countrySelected = PublishProcessor.create();
    private final PublishProcessor<CountryInfo> currentUserCountry = PublishProcessor.create();
    private final PublishProcessor<Object> doneButtonClicked = PublishProcessor.create();
    private final PublishProcessor<String> emailInput = PublishProcessor.create();
    private final PublishProcessor<Object> nextButtonClicked = PublishProcessor.create();
    private final PublishProcessor<String> paypalEmailInput = PublishProcessor.create();

    @Override
    public void countrySelected(CountryInfo countryInfo) {
      countrySelected.onNext(countryInfo);
    }

    @Override
    public void currentUserCountry(CountryInfo countryInfo) {
      currentUserCountry.onNext(countryInfo);
    }

    @Override
    public void doneButtonClicked(Object unit) {
      doneButtonClicked.onNext(unit);
    }

    @Override
    public void emailEditTextChanged(CharSequence text) {
      // The text becomes a String before emission, so validation downstream receives a String; a
      // null text throws here.
      emailInput.onNext(text.toString());
    }

    @Override
    public void nextButtonClicked(Object unit) {
      nextButtonClicked.onNext(unit);
    }

    @Override
    public void paypalEditTextChanged(CharSequence text) {
      paypalEmailInput.onNext(text.toString());
    }

    /**
     * inputs and outputs are the same object, each typed to expose one side.
     */
    public final Inputs inputs = this;
    public final Outputs outputs = this;

    private final Flowable<Object> finishActivity;
    private final Flowable<Boolean> nextButtonIsEnabled;
    private final Flowable<String> selectedCountryDisplayName;
    private final Flowable<Object> setFirstPage;
    private final Flowable<Object> setSecondPage;
    private final Flowable<String> showApiErrorSnackbar;
    private final Flowable<String> showDocumentsPendingText;
    private final Flowable<RxNotification> showDocumentsReceivedText;

    @Override
    public Flowable<Object> finishActivity() {
      return finishActivity;
    }

    @Override
    public Flowable<Boolean> nextButtonIsEnabled() {
      return nextButtonIsEnabled;
    }

    @Override
    public Flowable<String> selectedCountryDisplayName() {
      return selectedCountryDisplayName;
    }

    @Override
    public Flowable<Object> setFirstPage() {
      return setFirstPage;
    }

    @Override
    public Flowable<Object> setSecondPage() {
      return setSecondPage;
    }

    @Override
    public Flowable<String> showApiErrorSnackbar() {
      return showApiErrorSnackbar;
    }

    @Override
    public Flowable<String> showDocumentsPendingText() {
      return showDocumentsPendingText;
    }

    @Override
    public Flowable<RxNotification> showDocumentsReceivedText() {
      return showDocumentsReceivedText;
    }

    /**
     * Package-visible so the members injector can assign it; it stays null until the constructor's
     * inject call.
     */
    @Inject
    PayoutStatusRepository payoutStatusRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    AuthedApiService api;

    @Inject
    ApiErrorParser apiErrorParser;
  }
}
