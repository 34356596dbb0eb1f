/*
 * View model for a dialog where the user enters a referral code. Text and Done clicks are pushed
 * in through Inputs, and the constructor wires them once into the Flowables exposed through
 * Outputs. Codes long enough are checked against the logged-out API after a 500 ms pause. Done
 * posts the latest code with the authed API and refreshes the saved user on success. Failures are
 * reported and also emitted for a snackbar.
 */
package com.daldevo.viewmodels;

import com.daldevo.function.PredicateUtils;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.ApiError;
import com.daldevo.model.retrofit.AddReferralBody;
import com.daldevo.model.retrofit.ReferralCodeValidBody;
import com.daldevo.model.retrofit.UsernameAvailableResponse;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.NumberUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.ValidationUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.reporting.ErrorReporter;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

public interface AddReferralDialogViewModel {

    interface Inputs {
        void doneButtonClicked();

        void referralInput(CharSequence referralCode);
    }

    interface Outputs {
        Flowable<Response<Void>> addReferralApiSuccess();

        Flowable<Boolean> availableTextViewIsInvisible();

        Flowable<Object> clearDrawables();

        Flowable<Object> dismissDialog();

        Flowable<Boolean> doneButtonEnabled();

        Flowable<Boolean> referralCodeIsValid();

        Flowable<Object> showErrorSnackbar();
    }

    final class ViewModel implements Inputs, Outputs {
        /**
         * Both fields point at this object, so a caller holding one of them sees only that side of
         * the interface.
         */
        public final Inputs inputs = this;
        public final Outputs outputs = this;

        private final Flowable<Response<Void>> addReferralApiSuccess;
        private final Flowable<Boolean> availableTextViewIsInvisible;
        private final Flowable<Object> clearDrawables;
        private final Flowable<Object> dismissModal;
        private final Flowable<Boolean> doneButtonEnabled;
        /**
         * Publish processors replay nothing, so a click or keystroke reaches only the streams
         * already subscribed at that moment.
         */
        private final PublishProcessor<Object> doneButtonClicked = PublishProcessor.create();
        private final Flowable<Boolean> referralCodeIsValid;
        private final PublishProcessor<CharSequence> referralInput = PublishProcessor.create();
        private final Flowable<Object> showErrorSnackbar;

        @Inject AuthedApiService authedApi;
        @Inject ApiErrorParser apiErrorParser;
        @Inject ErrorReporter errorReporter;
        @Inject LoggedOutApiService loggedOutApi;
        @Inject UserRepository userRepository;

        public ViewModel() {
            // Injection must come first, because method references below such as
            // apiErrorParser::parse and userRepository::save read their field when the chain is
            // built.
            UserObjectGraph.get().inject(this);

            Flowable<String> referralInputValue = referralInput
                    .map(CharSequence::toString);

            // Only inputs past the minimum length are checked. debounce waits for 500 ms without
            // typing, and switchMap drops an older check's reply once a newer code arrives. A
            // failed request falls back to the default response instead of ending the stream.
            Flowable<Integer> usernameValidationErrorCode = referralInputValue
                    .filter(ValidationUtils::isLongerThanMinimumUsernameLength)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .map(ReferralCodeValidBody::new)
                    .switchMap(referralCodeValid -> loggedOutApi.referralCodeValid(referralCodeValid)
                            // Fall back to the default response when the check request fails.
                            .onErrorReturnItem(Response.success(UsernameAvailableResponse.DEFAULT)))
                            .map(Response::body)
                            .map(UsernameAvailableResponse::errorCode);

            // The code counts as valid only when the latest server check gave errorCode zero and
            // the current text is long enough. startWith(false) lets this emit as soon as text
            // arrives, before any check returns. For example, if a code checked as zero is trimmed
            // below the minimum, this turns false at once with no new request.
            Flowable<Boolean> finalReferralCodeIsValid = Flowable.combineLatest(
                    usernameValidationErrorCode
                            .map(NumberUtils.INSTANCE::isZero)
                            .share()
                            .startWith(false),
                    referralInputValue.map(ValidationUtils::isLongerThanMinimumUsernameLength),
                    (usernameMatchesRequiredFormat, usernameIsLongEnough) ->
                            usernameMatchesRequiredFormat && usernameIsLongEnough)
                    .materialize()
                    .compose(Transformers.values());

            // Done clicks are joined with the input through Transformers.takeWhen, and each code
            // becomes an AddReferralBody. materialize turns a network error into a Notification,
            // so the chain keeps working after a failed request. share gives the branches below
            // one request per code.
            Flowable<Notification<Response<Void>>> addReferralApiResponse = referralInputValue
                    .compose(Transformers.takeWhen(doneButtonClicked))
                    .map(AddReferralBody::new)
                    .flatMap(body -> authedApi.addReferralCode(body).materialize())
                    .share();

            // Non-2xx responses are parsed into ApiError, and flatMapMaybe drops those for which
            // the parser yields nothing.
            Flowable<ApiError> apiError = addReferralApiResponse
                    .compose(Transformers.values())
                    .filter(PredicateUtils.not(Response::isSuccessful))
                    .flatMapMaybe(apiErrorParser::parse);

            // Failures are reported here whether or not a view observes showErrorSnackbar.
            apiError.filter(NullableUtils::isNonNull)
                    .subscribe(this::handleApiError);

            Flowable<Throwable> receiptError = addReferralApiResponse
                    .compose(Transformers.errors());
            receiptError
                    .subscribe(this::handleError);

            this.addReferralApiSuccess = addReferralApiResponse
                    .compose(Transformers.values())
                    .filter(Response::isSuccessful);

            // After a successful add, the user is fetched again and saved. switchMap abandons an
            // earlier fetch if another success arrives first.
            this.addReferralApiSuccess
                    .switchMap(r -> authedApi.getUser().materialize())
                    .compose(Transformers.values())
                    .subscribe(userRepository::save);

            // The label hides on empty input and shows on every validity result, whether that
            // result is true or false.
            this.availableTextViewIsInvisible = Flowable.merge(
                    finalReferralCodeIsValid
                            .map(isValid -> false),
                    referralInputValue
                            .filter(StringUtils::isEmpty)
                            .map(s -> true));

            // An empty field emits a single marker telling the view to clear its drawables.
            this.clearDrawables = this.referralInput
                    .filter(StringUtils::isEmpty)
                    .map(q -> RxNotification.INSTANCE);

            // Done is enabled exactly while the code is currently judged valid.
            this.doneButtonEnabled = finalReferralCodeIsValid;

            this.dismissModal = this.addReferralApiSuccess
                    .map(success -> RxNotification.INSTANCE);

            this.referralCodeIsValid = finalReferralCodeIsValid;

            // Both parsed API errors and request errors trigger the snackbar, and the item emitted
            // is the error itself.
            this.showErrorSnackbar = Flowable.merge(apiError, receiptError);
        }

        private void handleApiError(ApiError apiError) {
            // The parsed error text becomes a RuntimeException message so it can share the
            // Throwable reporting path.
            handleError(new RuntimeException(apiError.error()));
        }

        private void handleError(Throwable t) {
            // Every failure, whether from the API or the request, is logged under the same event
            // name before it is reported.
            ClientEventReporter.get().log("profileMenu_referralFailed");
            errorReporter.report(t);
        }

        @Override
        public void doneButtonClicked() {
            doneButtonClicked.onNext(RxNotification.INSTANCE);
        }

        @Override
        public void referralInput(CharSequence input) {
            this.referralInput.onNext(input);
        }

        @Override
        public Flowable<Response<Void>> addReferralApiSuccess() {
            return addReferralApiSuccess;
        }

        @Override
        public Flowable<Boolean> availableTextViewIsInvisible() {
            return availableTextViewIsInvisible;
        }

        @Override
        public Flowable<Object> clearDrawables() {
            return clearDrawables;
        }

        @Override
        public Flowable<Object> dismissDialog() {
            return dismissModal;
        }

        @Override
        public Flowable<Boolean> doneButtonEnabled() {
            return doneButtonEnabled;
        }

        @Override
        public Flowable<Boolean> referralCodeIsValid() {
            return referralCodeIsValid;
        }

        @Override
        public Flowable<Object> showErrorSnackbar() {
            return showErrorSnackbar;
        }
    }
}
