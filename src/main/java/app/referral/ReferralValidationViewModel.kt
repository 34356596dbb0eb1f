/*
 * Builds the referral-code validation streams from raw text input. Text becomes strings; strings
 * long enough are debounced and sent to the server, with a newer code replacing any pending
 * request, and each reply becomes a (code, valid) pair. That shared reply stream, together with
 * the text streams, feeds Int state streams, a validity flag and Unit signals. All of them are
 * returned together as ReferralValidationViewModelOutputs.
 */
package app.referral

import app.rx.mapNonNull
import app.util.NetworkConstants
import app.util.ValidationHelper
import app.util.Preconditions.unsafeCast
import com.daldevo.model.retrofit.ReferralCodeValidBody
import com.daldevo.network.AuthApi
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

object ReferralValidationViewModel {

    @JvmStatic
    fun create(
            publicApiService: AuthApi,
            referralInput: Observable<CharSequence>,
            scheduler: Scheduler
    ): ReferralValidationViewModelOutputs {
        // Not shared, so every output built from referralText or referralValid subscribes to
        // referralInput on its own.
        val referralText = referralInput.map(StringMapper)
        // Codes failing ValidationHelper.isLongEnough never reach the server and never move the
        // loader.
        val referralValid = referralText.filter(ReferralLengthFilter)


        // Debounced server check of the code, emitted as (code, isValid)
        val validateReferralObservable = referralValid.debounce(250, TimeUnit.MILLISECONDS, scheduler)
                .switchMap {
                    // switchMap drops the reply for an older code once a newer one arrives. A
                    // failed call becomes ERROR_400_RESPONSE, and its body is then paired with the
                    // code.
                    publicApiService.validateReferralCode(ReferralCodeValidBody(it))
                            .onErrorReturnItem(unsafeCast(NetworkConstants.ERROR_400_RESPONSE))
                            .mapNonNull(ResponseBodyExtractor)
                            .map(ErrorCodeResultMapper(it)).toObservable()
                }
                .share()

        // Emits 0 when a long-enough code is typed and 8 when its result arrives, starting at 8,
        // so one checked code gives 8, 0, 8. The reply stream is shared, so this and the other
        // outputs reuse one request per code.
        val showReferralLoader = Observable.merge(
                referralValid.map(ZeroLengthMapper),
                validateReferralObservable.map(EightCountMapper)
        ).startWith(8)
                .distinctUntilChanged()

        // Fires on every text change, including empty and too-short text.
        val clearReferralIcon = referralText.map(UnitMapper)

        // Repeats are dropped, so two valid codes in a row emit true only once.
        val referralIsValid = validateReferralObservable
                .map(SuccessExtractor)
                .distinctUntilChanged()

        // Emits the code of each successful check, skipping a repeat of the previous one.
        val validReferralUsername = validateReferralObservable
                .filter(SuccessFilter)
                .map(UsernameExtractor)
                .distinctUntilChanged()

        // Empty text and long-enough text both give 4, and a server result gives 0. Non-empty text
        // that is too short emits nothing. Clearing the field after a result gives 0 then 4.
        val referralIconVisibility = Observable.merge(
                referralText.filter(EmptyStringFilter)
                        .map(FourLengthMapper),
                referralValid.map(FourCountMapper),
                validateReferralObservable.map(ZeroPairMapper)
        ).distinctUntilChanged()

        // Built on the deduplicated flag, so consecutive invalid results signal only once.
        val showReferralInvalidIcon = referralIsValid.filter(NotFilter)
                .map(BooleanConsumer)

        val showReferralValidIcon = referralIsValid.filter(TrueFilter)
                .map(ValidConsumer)

        return ReferralValidationViewModelOutputs(
                clearReferralIcon = clearReferralIcon,
                referralIconVisibility = referralIconVisibility,
                referralIsValid = referralIsValid,
                showReferralInvalidIcon = showReferralInvalidIcon,
                showReferralLoader = showReferralLoader.distinctUntilChanged(),
                showReferralValidIcon = showReferralValidIcon,
                validReferralUsername = validReferralUsername
        )

    }


    private object ReferralLengthFilter : Predicate<String> {
        override fun test(t: String) = ValidationHelper.isLongEnough(t)
    }

    private object StringMapper : Function<CharSequence, String> {
        override fun apply(it: CharSequence): String {
            return it.toString()
        }

    }

    private object EmptyStringFilter : Predicate<String> {
        override fun test(it: String) = it.isEmpty()

    }

    /**
     * FourLengthMapper and FourCountMapper both ignore their input and return 4.
     */
    private object FourLengthMapper : Function<String, Int> {
        override fun apply(it: String) = 4
    }

    private object FourCountMapper : Function<String, Int> {
        override fun apply(it: String) = 4
    }

    private object ZeroPairMapper : Function<Pair<String, Boolean>, Int> {
        override fun apply(it: Pair<String, Boolean>) = 0

    }

    private object ZeroLengthMapper : Function<String, Int> {
        override fun apply(it: String) = 0
    }

    private object EightCountMapper : Function<Pair<String, Boolean>, Int> {
        override fun apply(it: Pair<String, Boolean>) = 8
    }

    /**
     * Discards the string, so each text change becomes a bare Unit signal.
     */
    private object UnitMapper : Function<String, Unit> {
        override fun apply(it: String) {
        }
    }

    private object SuccessExtractor : Function<Pair<String, Boolean>, Boolean> {
        override fun apply(it: Pair<String, Boolean>) = it.second

    }

    private object SuccessFilter : Predicate<Pair<String, Boolean>> {
        override fun test(t: Pair<String, Boolean>) = t.second
    }

    private object UsernameExtractor : Function<Pair<String, Boolean>, String> {
        override fun apply(it: Pair<String, Boolean>) = it.first
    }

    private object NotFilter : Predicate<Boolean> {
        override fun test(t: Boolean) = !t
    }

    private object BooleanConsumer : Function<Boolean, Unit> {
        override fun apply(it: Boolean) {
        }
    }

    private object TrueFilter : Predicate<Boolean> {
        override fun test(t: Boolean) = t
    }

    private object ValidConsumer : Function<Boolean, Unit> {
        override fun apply(it: Boolean) {
        }
    }

}
