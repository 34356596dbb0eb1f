/*
 * View model for a dialog that changes the signed-in user's username. The constructor turns text
 * and Done clicks pushed through Inputs into Outputs streams. The current username from
 * UserRepository prefills the field, and names long enough are checked for availability after a
 * 500 ms pause. Done is enabled only for an available name that differs from the current one. On
 * Done the update is sent with the authed API; success refreshes the saved user and dismisses the
 * dialog, and failures are reported and surfaced for a snackbar.
 */
package com.daldevo.viewmodels;

import com.daldevo.function.PredicateUtils;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.libs.rx.Transformers;
import com.daldevo.model.ApiError;
import com.daldevo.model.HQUser;
import com.daldevo.model.retrofit.UsernameAvailableBody;
import com.daldevo.model.retrofit.UsernameAvailableResponse;
import com.daldevo.model.retrofit.UsernameBody;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.util.BooleanUtils;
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

public interface ChangeUsernameDialogViewModel {

    interface Inputs {
        void doneButtonClicked();

        void usernameInput(CharSequence username);
    }

    interface Outputs {
        Flowable<Boolean> availableTextViewIsInvisible();

        Flowable<Response<Void>> changeUsernameApiSuccess();

        Flowable<Object> clearDrawables();

        Flowable<Object> dismissDialog();

        Flowable<Boolean> doneButtonEnabled();

        Flowable<String> prefillUsername();

        Flowable<Object> showErrorSnackbar();

        Flowable<Boolean> usernameIsAvailable();
    }

    class ViewModel implements Inputs, Outputs {
        public final Inputs inputs = this;
        public final Outputs outputs = this;

        private final Flowable<Boolean> availableTextViewIsInvisible;
        private final Flowable<Response<Void>> changeUsernameApiSuccess;
        private final Flowable<Object> clearDrawables;
        private final Flowable<Boolean> doneButtonEnabled;
        private final PublishProcessor<Object> doneButtonClicked = PublishProcessor.create();
        private final Flowable<Object> dismissModal;
        private final Flowable<String> prefillUsername;
        private final Flowable<Object> showErrorSnackbar;
        private final Flowable<Boolean> usernameIsAvailable;
        private final PublishProcessor<CharSequence> usernameInput = PublishProcessor.create();

        @Inject AuthedApiService authedApi;
        @Inject ApiErrorParser apiErrorParser;
        @Inject ErrorReporter errorReporter;
        @Inject LoggedOutApiService loggedOutApi;
        @Inject UserRepository userRepository;

        public ViewModel() {
            // Injection must come first, because userRepository.get() is called right away and
            // other fields are read by method references below.
            UserObjectGraph.get().inject(this);

            // The stored username feeds the prefill and every comparison with the typed name.
            Flowable<String> existingUsername = userRepository.get()
                    .map(HQUser::username);

            Flowable<String> newUsernameInput = usernameInput
                    .map(CharSequence::toString);

            // startWith(false) gives combineLatest a length value before any text is typed.
            Flowable<Boolean> usernameLongerThanRequiredMinimum = newUsernameInput
                    .map(ValidationUtils::isLongerThanMinimumUsernameLength)
                    .startWith(false);

            // Here debounce comes before the length filter, so every keystroke restarts the 500 ms
            // wait, short ones included. A failed request yields the errorCode of
            // UsernameAvailableResponse.DEFAULT instead of ending the stream.
            Flowable<Integer> usernameValidationErrorCode = newUsernameInput
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .filter(ValidationUtils::isLongerThanMinimumUsernameLength)
                    .map(UsernameAvailableBody::create)
                    .switchMap(usernameAvailableBody -> loggedOutApi.usernameAvailable(usernameAvailableBody)
                            .map(Response::body)
                            // Fall back to the default response when the availability request fails.
                            .onErrorReturnItem(UsernameAvailableResponse.DEFAULT))
                            .map(UsernameAvailableResponse::errorCode);

            // A name is available only when the latest check gave errorCode zero and the current
            // text is long enough. For example, after a name checks as zero, trimming it below the
            // minimum turns this false at once with no new request.
            Flowable<Boolean> finalUsernameIsAvailable = Flowable.combineLatest(
                    usernameValidationErrorCode
                            .map(NumberUtils.INSTANCE::isZero)
                            .share()
                            .startWith(false),
                    usernameLongerThanRequiredMinimum,
                    (usernameMatchesRequiredFormat, usernameIsLongEnough) ->
                            usernameMatchesRequiredFormat && usernameIsLongEnough);

            // This emits only after both the stored username and some input have arrived.
            // String.equals is used, so a change in letter case counts as different.
            Flowable<Boolean> newUsernameIsDifferentFromExistingUsername = Flowable.combineLatest(
                    existingUsername,
                    newUsernameInput,
                    (a, b) -> !a.equals(b));

            // Every Done click sends the latest input. flatMap lets overlapping requests all
            // run. share gives the branches below one request per click.
            Flowable<Notification<Response<Void>>> changeUsernameResponse = newUsernameInput
                    .compose(Transformers.takeWhen(doneButtonClicked))
                    .map(UsernameBody::create)
                    .flatMap(usernameBody -> authedApi.updateUsername(usernameBody)
                            .toFlowable()
                            .materialize())
                    .share();

            // Non-2xx update responses are parsed into ApiError, and flatMapMaybe drops those for
            // which the parser yields nothing.
            Flowable<ApiError> apiError = changeUsernameResponse
                    .compose(Transformers.values())
                    .filter(PredicateUtils.not(Response::isSuccessful))
                    .flatMapMaybe(apiErrorParser::parse);

            // Failures are reported here whether or not a view observes showErrorSnackbar.
            apiError.filter(NullableUtils::isNonNull)
                    .subscribe(this::handleApiError);

            Flowable<Throwable> receiptError = changeUsernameResponse
                    .compose(Transformers.errors());
            receiptError
                    .subscribe(this::handleError);

            // For example, with the current name sam, typing sam emits true (hidden) and samx
            // emits false (shown). An empty input also emits true through the second branch.
            this.availableTextViewIsInvisible = Flowable.merge(
                    newUsernameIsDifferentFromExistingUsername
                            .map(BooleanUtils::negate),
                    newUsernameInput
                            .filter(StringUtils::isEmpty)
                            .map(s -> true));

            Flowable<Response<Void>> changeUsernameApiSuccess = changeUsernameResponse
                    .compose(Transformers.values())
                    .filter(Response::isSuccessful);
            this.changeUsernameApiSuccess = changeUsernameApiSuccess;

            // Each successful update fetches the user again and saves it. A failed fetch is
            // dropped by the values step.
            changeUsernameApiSuccess
                    .switchMap(s -> authedApi.getUser().materialize())
                    .compose(Transformers.values())
                    .subscribe(userRepository::save);

            // Drawables are cleared on empty input and whenever the input matches the current
            // username.
            this.clearDrawables = Flowable.merge(
                    usernameInput
                            .filter(StringUtils::isEmpty),
                    newUsernameIsDifferentFromExistingUsername
                            .filter(BooleanUtils::isFalse))
                    .map(o -> RxNotification.INSTANCE);

            // Done needs both an available name and a change from the current one. It stays silent
            // until the stored username has loaded.
            this.doneButtonEnabled = Flowable.combineLatest(
                    finalUsernameIsAvailable,
                    newUsernameIsDifferentFromExistingUsername,
                    (a, b) -> a && b);

            this.dismissModal = changeUsernameApiSuccess
                    .map(success -> RxNotification.INSTANCE);

            // The field is prefilled with whatever username the repository emits.
            this.prefillUsername = existingUsername;

            // Both parsed API errors and request errors are sent to the snackbar as the error
            // objects themselves.
            this.showErrorSnackbar = Flowable.merge(apiError, receiptError);

            // Each availability result is released while the input differs from the current
            // username, so typing the unchanged name does not update the indicator.
            this.usernameIsAvailable = finalUsernameIsAvailable
                    .compose(Transformers.combineLatestPair(newUsernameIsDifferentFromExistingUsername))
                    .filter(pair -> pair.second)
                    .map(pair -> pair.first);
        }

        private void handleApiError(ApiError apiError) {
            // The parsed error text becomes a RuntimeException message so it can share the
            // Throwable reporting path.
            handleError(new RuntimeException(apiError.error()));
        }

        private void handleError(Throwable t) {
            // This logs the same event name that the referral dialog uses for its failures.
            ClientEventReporter.get().log("profileMenu_referralFailed");
            errorReporter.report(t);
        }

        @Override
        public void doneButtonClicked() {
            doneButtonClicked.onNext(RxNotification.INSTANCE);
        }

        @Override
        public void usernameInput(CharSequence input) {
            this.usernameInput.onNext(input);
        }

        @Override
        public Flowable<Boolean> availableTextViewIsInvisible() {
            return availableTextViewIsInvisible;
        }

        @Override
        public Flowable<Response<Void>> changeUsernameApiSuccess() {
            return changeUsernameApiSuccess;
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
        public Flowable<String> prefillUsername() {
            return prefillUsername;
        }

        @Override
        public Flowable<Object> showErrorSnackbar() {
            return showErrorSnackbar;
        }

        @Override
        public Flowable<Boolean> usernameIsAvailable() {
            return usernameIsAvailable;
        }
    }
}
