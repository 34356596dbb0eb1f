/*
 * Turns the username and optional referral-code text the user types into boolean streams that
 * drive the register screen. The inputs push raw text into two processors. The constructor derives
 * every output from them, combining local length checks with server checks through loginApi.
 * Injection must finish before those streams are built, because the API method references are
 * bound at construction.
 */
package com.daldevo.login;

import com.daldevo.injection.AppObjectGraph;
import com.daldevo.model.retrofit.ReferralCodeValidBody;
import com.daldevo.model.retrofit.UsernameAvailableBody;
import com.daldevo.model.retrofit.UsernameAvailableResponse;
import com.daldevo.util.NumberUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.ValidationUtils;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public interface RegisterUserViewModel {
    interface Inputs {
        void referralCodeChanged(CharSequence referralCode);

        void usernameChanged(CharSequence username);
    }

    interface Outputs {
        Flowable<Boolean> nextButtonIsEnabled();

        Flowable<Boolean> referralAccepted();

        Flowable<Boolean> showReferralTooltipButton();

        Flowable<Boolean> showUsernameTooltipButton();

        Flowable<Boolean> usernameAccepted();
    }

    final class ViewModel implements Inputs, Outputs {
        /**
         * Both fields point to this same object, each seen through one of the two interfaces.
         */
        public final Inputs inputs = this;
        public final Outputs outputs = this;

        /**
         * PublishProcessor does not replay values, so a subscriber only sees text typed after it
         * subscribes.
         */
        private final PublishProcessor<CharSequence> referralChanged = PublishProcessor.create();
        private final PublishProcessor<CharSequence> usernameChanged = PublishProcessor.create();

        private final Flowable<Boolean> enableNextButton;
        private final Flowable<Boolean> referralAccepted;
        private final Flowable<Boolean> referralInputIsValid;
        private final Flowable<Boolean> showReferralTooltipButton;
        private final Flowable<Boolean> showUsernameTooltipButton;
        private final Flowable<Boolean> usernameAccepted;
        private final Flowable<Boolean> usernameInputIsValid;

        LoginApi loginApi;

        public ViewModel() {
            // Must come first. loginApi::usernameAvailable below captures loginApi immediately and
            // would throw if the field were still null.
            AppObjectGraph.get().inject(this);

            // The text is converted to String so later stages hold a snapshot rather than the
            // field's live CharSequence.
            Flowable<String> usernameChangedStr = usernameChanged.map(Object::toString);
            Flowable<String> referralChangedStr = referralChanged.map(Object::toString);

            // Starts false, so the username counts as invalid until the user types.
            usernameInputIsValid = usernameChangedStr
                    .map(ValidationUtils::isLongerThanMinimumUsernameLength)
                    .startWith(false);

            // An empty referral counts as valid because the code is optional. This stream starts
            // true for the same reason.
            referralInputIsValid = referralChangedStr
                    .map(referral -> StringUtils.isEmpty(referral) || ValidationUtils.isLongerThanMinimumUsernameLength(referral))
                    .startWith(true);

            // The server is queried only after typing pauses for 250 ms, and only for long-enough
            // names. switchMap drops the answer to an older request once a newer one starts. A
            // name counts as available when the response has a body whose errorCode is zero. share
            // lets the several combiners below use one request. When the name later becomes too
            // short, no new value arrives here, so the old result is gated by
            // usernameInputIsValid.
            Flowable<Boolean> usernameAvailable = usernameChangedStr
                    .debounce(250, TimeUnit.MILLISECONDS)
                    .filter(ValidationUtils::isLongerThanMinimumUsernameLength)
                    .map(UsernameAvailableBody::new)
                    .switchMap(loginApi::usernameAvailable)
                    .map(response -> response.body() != null && NumberUtils.INSTANCE.isZero(response.body().errorCode()))
                    .share()
                    .startWith(false);

            // Mirrors the username check but starts true, so an untouched referral does not block
            // the user.
            Flowable<Boolean> referralAvailable = referralChangedStr
                    .debounce(250, TimeUnit.MILLISECONDS)
                    .filter(ValidationUtils::isLongerThanMinimumUsernameLength)
                    .map(ReferralCodeValidBody::new)
                    .switchMap(loginApi::referralCodeIsValid)
                    .map(response -> response.body() != null && NumberUtils.INSTANCE.isZero(response.body().errorCode()))
                    .share()
                    .startWith(true);

            // Every source has a startWith, so combineLatest emits at once. Example: username
            // valid and available, referral text "", gives noReferralPresent true, so the button
            // is enabled even though referralAvailable may still hold an older answer.
            enableNextButton = Flowable.combineLatest(usernameAvailable, referralAvailable, usernameInputIsValid, referralInputIsValid,
                    referralChangedStr.map(StringUtils::isEmpty).startWith(true),
                    (usernameAvailableResult, referralAvailableResult, usernameIsValid, referralIsValid, noReferralPresent) -> usernameAvailableResult && usernameIsValid && referralIsValid && (referralAvailableResult || noReferralPresent))
                    .startWith(false);

            // distinctUntilChanged stops repeated equal values from reaching the UI.
            referralAccepted = Flowable.combineLatest(referralAvailable, referralInputIsValid, (referralAvailableResult, referralIsValid) -> referralAvailableResult && referralIsValid)
                    .distinctUntilChanged();

            usernameAccepted = Flowable.combineLatest(usernameAvailable, usernameInputIsValid, (usernameAvailableResult, usernameIsValid) -> usernameAvailableResult && usernameIsValid)
                    .distinctUntilChanged();

            // The tooltip buttons show only while their field is empty, which is also the initial
            // state.
            showReferralTooltipButton = referralChangedStr.map(StringUtils::isEmpty).startWith(true);
            showUsernameTooltipButton = usernameChangedStr.map(StringUtils::isEmpty).startWith(true);
        }

        @Override
        public Flowable<Boolean> nextButtonIsEnabled() {
            return enableNextButton;
        }

        @Override
        public Flowable<Boolean> referralAccepted() {
            return referralAccepted;
        }

        @Override
        public Flowable<Boolean> showReferralTooltipButton() {
            return showReferralTooltipButton;
        }

        @Override
        public Flowable<Boolean> showUsernameTooltipButton() {
            return showUsernameTooltipButton;
        }

        @Override
        public Flowable<Boolean> usernameAccepted() {
            return usernameAccepted;
        }

        @Override
        public void referralCodeChanged(CharSequence referralCode) {
            referralChanged.onNext(referralCode);
        }

        @Override
        public void usernameChanged(CharSequence username) {
            usernameChanged.onNext(username);
        }
    }
}
