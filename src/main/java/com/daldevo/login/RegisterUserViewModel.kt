/*
 * Builds the reactive outputs of a registration screen from two inputs: username text changes and
 * submitted registration bodies. Username text is validated locally. Names that pass are debounced
 * and checked for availability against AuthApi, and the result drives the next button, the icons
 * and clearing of drawables. Each submitted body is sent through createUser. Unsuccessful
 * responses are parsed into ApiError and fanned out to an analytics event and two text streams,
 * while response bodies become the account stream. Two BehaviorProcessors, both starting at GONE,
 * hold the shared state for retry modal visibility and username check progress.
 */
package com.daldevo.login

import analytics.AnalyticEvent
import android.view.View
import io.reactivex.processors.BehaviorProcessor
import com.daldevo.model.Account
import com.daldevo.model.ApiError
import com.daldevo.model.retrofit.RegistrationBody
import com.daldevo.model.retrofit.UsernameAvailableBody
import com.daldevo.model.retrofit.UsernameAvailableResponse
import com.daldevo.network.AuthApi
import com.daldevo.network.GsonResponseParser
import com.daldevo.observability.NonFatalErrorConsumers
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.applyLinearRetry
import app.rx.mapNonNull
import app.rx.toUnit
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import retrofit2.Response
import app.util.NetworkConstants.ERROR_400_RESPONSE
import app.util.NumberFormatter
import app.util.ValidationHelper
import app.util.Preconditions.unsafeCast

object RegisterUserViewModel {

    /**
     * The API is only called while some output derived from usernameIsAvailable or
     * registrationResponse is subscribed, and share() lets all such outputs reuse one upstream
     * call per input.
     */
    fun create(
        apiErrorParser: GsonResponseParser,
        publicApiService: AuthApi,
        nonFatalErrorConsumers: NonFatalErrorConsumers,
        registrationBody: Flowable<RegistrationBody>,
        scheduler: Scheduler,
        usernameChanged: Flowable<CharSequence>
    ): RegisterUserViewModelOutputs {
        // Handed to applyLinearRetry for registration calls, and exposed through
        // distinctUntilChanged so the view never receives the same visibility twice in a row.
        val retryModalVisibility = BehaviorProcessor.createDefault(View.GONE)

        // Set to VISIBLE for each name that reaches the check and to GONE after each answer.
        // nextButtonIsEnabled and clearUsernameDrawables both react to its VISIBLE values.
        val usernameCheckProgress = BehaviorProcessor.createDefault(View.GONE)

        // Not shared, so each stream built on username subscribes to usernameChanged on its own.
        val username = usernameChanged.map(ToStringMapper)

        // True only when the name passes both the length check and the pattern check, the same two
        // filters that gate the availability request.
        val usernameInputIsValid = username.map(IsUsernameValid)

        // Progress is shown while the availability check is pending and hidden once it answers.
        val usernameIsAvailable = username
            .filter(HasValidLength)
            .filter(HasValidCharacters)
            .doOnNext { usernameCheckProgress.onNext(View.VISIBLE) }
            .debounce(250L, TimeUnit.MILLISECONDS, scheduler)
            .map(ToUserRequestMapper)
            .switchMap { body ->
                publicApiService
                    .checkUsernameAvailable(body)
                    .applyLinearRetry(scheduler, maxRetries = 3)
                    .mapNonNull(GetRegistrationResponseBody)
                    .map(ErrorCodeMapper)
                    .map(RetryableErrorFilter)
                    .onErrorReturnItem(false)
                    .defaultIfEmpty(false)
            }
            .doOnNext { usernameCheckProgress.onNext(View.GONE) }
            .share()

        // switchMap drops an in-flight createUser when a new body arrives. After retries are
        // exhausted, ERROR_400_RESPONSE is emitted in place of the error, so the shared stream
        // keeps running for later submissions.
        val registrationResponse = registrationBody
            .switchMap {
                publicApiService
                    .createUser(it)
                    .toFlowable()
                    .applyLinearRetry(scheduler, retryModalVisibility)
                    .onErrorReturnItem(unsafeCast(ERROR_400_RESPONSE))
            }
            .share()

        // Only responses that are not successful are parsed. A parse that completes empty emits
        // nothing, and a parse error is enqueued as RegisterUserException before it terminates
        // this stream.
        val registrationApiError = registrationResponse
            .filter(IsResponseUnsuccessful)
            .flatMapMaybe { apiErrorParser.parseResponse(it) }
            .doOnError { nonFatalErrorConsumers.enqueue(RegisterUserException(it)) }

        // Every parsed error maps to the same registrationError event, whatever its content.
        val registrationError = registrationApiError.map(RegistrationErrorEventMapper)

        // This and errorText both carry ApiError.error(); this one feeds reportApiError, while
        // errorText feeds showRegistrationError.
        val errorMessage = registrationApiError.map(ErrorMessageMapper)

        val errorText = registrationApiError.map(ErrorTextMapper)

        // Retrofit's body() is null for unsuccessful responses, so mapNonNull keeps failed
        // registrations out of the account stream.
        val registrationAccount = registrationResponse.mapNonNull(GetResponseBody)

        // combineLatest waits for both sources; availability starts false and turns false again
        // when a new check starts, so the button stays disabled until a check answers true. The
        // outer startWith disables it before any text arrives.
        val nextButtonIsEnabled = Flowable
            .combineLatest(
                Flowable.merge(
                    usernameIsAvailable,
                    usernameCheckProgress.filter(IsVisibleFilter).map { false }
                ).startWith(false),
                usernameInputIsValid,
                BooleanAnd
            )
            .startWith(false)
            .distinctUntilChanged()

        // Emits when the input turns invalid or a new check starts, so a stale accepted or
        // rejected icon is cleared before the next verdict arrives.
        val clearUsernameDrawables = Flowable.merge(
            usernameInputIsValid
                .filter(NegateBooleanFilter)
                .toUnit(),
            usernameCheckProgress
                .filter(IsVisibleFilter)
                .toUnit()
        )

        // Fires only when a check answers true. Errors and empty results were already turned into
        // false upstream, so they never reach this stream.
        val showUsernameAcceptedIcon = usernameIsAvailable.filter(IsTrueFilter).map(IgnoreBooleanMapper)

        // Names with a valid length but an invalid pattern never reach the server check, so they
        // are rejected here directly. Every check that answers false, including a failed request,
        // also shows this icon.
        val showUsernameRejectedIcon = Flowable
            .merge(
                username.filter(IsNotBlankFilter)
                    .filter(HasValidLengthChecked)
                    .filter(LacksValidCharacters),
                usernameIsAvailable.filter(IsFalseFilter)
            )
            .map(IgnoreAnyMapper)

        // The tooltip button is visible only while the text is blank, and starts visible before
        // the first keystroke.
        val usernameTooltipButtonVisibility = username
            .map(UsernameVisibilityMapper)
            .startWith(View.VISIBLE)

        // The outputs are passed by position, so this order must match the constructor of
        // RegisterUserViewModelOutputs. For example, registrationError lands in
        // reportAnalyticEvent and registrationAccount in startReferralsActivity.
        return RegisterUserViewModelOutputs(
            clearUsernameDrawables,
            nextButtonIsEnabled,
            registrationError,
            errorMessage,
            retryModalVisibility.distinctUntilChanged(),
            errorText,
            showUsernameAcceptedIcon,
            showUsernameRejectedIcon,
            registrationAccount,
            usernameCheckProgress.distinctUntilChanged(),
            usernameTooltipButtonVisibility
        )
    }

    private object ErrorMessageMapper : Function<ApiError, String> {
        override fun apply(it: ApiError): String {
            return it.error()
        }
    }

    private object ErrorTextMapper : Function<ApiError, String> {
        override fun apply(it: ApiError): String {
            return it.error()
        }
    }

    /**
     * Returns null for unsuccessful responses, and the mapNonNull that uses it drops them, so the
     * switchMap falls back to defaultIfEmpty(false).
     */
    private object GetRegistrationResponseBody :
        (Response<UsernameAvailableResponse>) -> UsernameAvailableResponse? {
        override fun invoke(it: Response<UsernameAvailableResponse>): UsernameAvailableResponse? {
            return it.body()
        }
    }

    private object GetResponseBody : (Response<Account>) -> Account? {
        override fun invoke(it: Response<Account>): Account? {
            return it.body()
        }
    }

    private object NegateBooleanFilter : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return !it
        }
    }

    /**
     * Hands the server's error code to RetryableErrorFilter, which turns it into the availability
     * flag.
     */
    private object ErrorCodeMapper : Function<UsernameAvailableResponse, Int> {
        override fun apply(it: UsernameAvailableResponse): Int {
            return it.errorCode()
        }
    }

    private object IgnoreBooleanMapper : Function<Boolean, Unit> {
        override fun apply(it: Boolean): Unit {
            return Unit
        }
    }

    private object UsernameVisibilityMapper : Function<String, Int> {
        override fun apply(it: String): Int {
            return toVisibility(it)
        }

        private fun toVisibility(it: String): Int {
            return if (it.isBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private object HasValidLength : Predicate<String> {
        override fun test(it: String): Boolean {
            return ValidationHelper.isLongEnough(it)
        }
    }

    private object IsNotBlankFilter : Predicate<String> {
        override fun test(it: String): Boolean {
            return !it.isBlank()
        }
    }

    private object LacksValidCharacters : Predicate<String> {
        override fun test(it: String): Boolean {
            return !ValidationHelper.matchesUsernamePattern(it)
        }
    }

    private object IsFalseFilter : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return !it
        }
    }

    private object BooleanAnd : BiFunction<Boolean, Boolean, Boolean> {
        override fun apply(a: Boolean, b: Boolean): Boolean {
            return and(a, b)
        }

        private fun and(a: Boolean, b: Boolean): Boolean {
            return a && b
        }
    }

    private object IsTrueFilter : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return identity(it)
        }

        private fun identity(it: Boolean): Boolean {
            return it
        }
    }

    /**
     * Despite the name, this maps rather than filters. It returns true only when NumberFormatter
     * reports the code as zero, which marks the name available, and any other code yields false.
     */
    private object RetryableErrorFilter : Function<Int, Boolean> {
        override fun apply(it: Int): Boolean {
            return isRetryable(it)
        }

        private fun isRetryable(it: Int): Boolean {
            return with(NumberFormatter) { it.isZero() }
        }
    }

    /**
     * Combines both ValidationHelper checks. Because && short-circuits, the pattern is not tested
     * when the length check fails.
     */
    private object IsUsernameValid : Function<String, Boolean> {
        override fun apply(it: String): Boolean {
            return isValid(it)
        }

        private fun isValid(it: String): Boolean {
            return ValidationHelper.isLongEnough(it) && ValidationHelper
                .matchesUsernamePattern(it)
        }
    }

    private object ToUserRequestMapper : Function<String, UsernameAvailableBody> {
        override fun apply(it: String): UsernameAvailableBody {
            return UsernameAvailableBody.create(it)
        }
    }

    private object HasValidCharacters : Predicate<String> {
        override fun test(it: String): Boolean {
            return ValidationHelper.matchesUsernamePattern(it)
        }
    }

    private object ToStringMapper : Function<CharSequence, String> {
        override fun apply(it: CharSequence): String {
            return it.toString()
        }
    }

    /**
     * Applied after IsNotBlankFilter, so blank text never produces a rejected icon even if it
     * fails the pattern.
     */
    private object HasValidLengthChecked : Predicate<String> {
        override fun test(it: String): Boolean {
            return ValidationHelper.isLongEnough(it)
        }
    }

    private object IgnoreAnyMapper : Function<Any, Unit> {
        override fun apply(it: Any): Unit {
            return Unit
        }
    }

    private object RegistrationErrorEventMapper : Function<ApiError, AnalyticEvent> {
        override fun apply(it: ApiError): AnalyticEvent {
            return AnalyticEvent.registrationError
        }
    }

    private object IsResponseUnsuccessful : Predicate<Response<Account>> {
        override fun test(it: Response<Account>): Boolean {
            return !it.isSuccessful
        }
    }

    /**
     * Compares against View.VISIBLE, so GONE values from usernameCheckProgress are ignored
     * wherever this filter is used.
     */
    private object IsVisibleFilter : Predicate<Int> {
        override fun test(it: Int): Boolean {
            return it == View.VISIBLE
        }
    }
}
