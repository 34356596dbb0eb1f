/*
 * Decides whether to show a referral-denied notice, a privacy-policy update notice or a rating
 * prompt, each gated on a stored "already shown" preference. start() builds three Rx chains. Each
 * one combines a preference stream with a condition, keeps only passing values, records the prompt
 * as shown, then moves to the main thread to open the dialog. stop() cancels all three together.
 */
package com.daldevo.game

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.daldevo.about.webview.AboutWebViewType
import com.daldevo.about.webview.startAboutWebViewActivity
import com.daldevo.cashout.CashoutSubmitSignal
import com.daldevo.cashout.RatingPromptDialog
import com.daldevo.cashout.RatingPromptStore
import com.daldevo.hq.R
import app.prefs.GdprPromptPrefs
import app.prefs.ReferralPromptPrefs
import com.daldevo.util.BooleanUtils as BooleanChecks
import app.util.CountryUtils
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

/**
 * Handles show conditions for dialogs that need to be prompted.
 */
internal class CashoutStartupChecker @Inject constructor(
        private val activity: Activity,
        private val cashoutDispatcher: CashoutSubmitSignal,
        private val container: ViewGroup,
        private val gdprPreferences: GdprPromptPrefs,
        private val fraudPreferences: ReferralPromptPrefs,
        private val countryUtils: CountryUtils,
        @Named("ModalOverlay") private val modalOverlay: View,
        private val ratingPromptPreferences: RatingPromptStore
) {

    /**
     * Holds the three subscriptions made in start(). clear() in stop() disposes them but leaves
     * the container usable for a later start().
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Referral is denied that's not prompted yet.
     */
    private fun referralGate(): Flowable<Boolean> {
        // The denied flag is read once, when this runs, and wrapped in just(), so only the shown
        // stream can change the result; e.g. shown=false, denied=true gives true.
        return Flowable.combineLatest(fraudPreferences.referralPromptShown(), Flowable.just(fraudPreferences.cachedWasReferralDenied())) { shown, denied ->
            !shown && denied
        }
    }

    private fun showPrivacyPolicyDialog() {
        // The negative button opens the privacy page; OK only dismisses, having no listener.
        val builder = AlertDialog.Builder(activity)
                .setCancelable(true)
                .setMessage(R.string.We_ve_updated_our_Privacy_Policy)
                .setNegativeButton(R.string.Tap_to_read) { _, _ ->
                    activity.startAboutWebViewActivity(AboutWebViewType.Privacy)
                }
                .setPositiveButton(R.string.OK, null)
        builder.show()
    }

    private fun showReferralDeniedDialog() {
        AlertDialog.Builder(activity)
                .setCancelable(true)
                .setMessage(R.string.Your_referral_can_t_be_processed_due_to_a_possible_violation_of_the_Terms_of_Use_Please_contact_help)
                .setPositiveButton(R.string.OK, null)
                .show()
    }

    fun start() {
        // The shown flag is saved in doOnNext before observeOn, so it is recorded even if stop()
        // disposes the chain before the dialog is delivered.
        disposables.add(referralGate()
                .filter(BooleanChecks::isTrue)
                .doOnNext { fraudPreferences.markReferralPromptShown() }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    showReferralDeniedDialog()
                })

        // Same shape as the referral chain: the GDPR-country check is evaluated once per start(),
        // and the notice passes only when it was not shown and the check is true.
        disposables.add(Flowable.combineLatest(gdprPreferences.gdprPromptShown(), Flowable.just(countryUtils.isGdprCountry())) { shown, isGdpr ->
            !shown && isGdpr
        }
                .filter(BooleanChecks::isTrue)
                .doOnNext {
                    gdprPreferences.markGdprPromptShown()
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    showPrivacyPolicyDialog()
                })

        // zip pairs each cashout submit event, in order, with the next shown-flag value and keeps
        // only the flag; a false flag opens the prompt.
        disposables.add(Flowable.zip(cashoutDispatcher.getSubmitEvents(), ratingPromptPreferences.isRatingPromptShown()) { _, bool -> bool }
                .filter(BooleanChecks::isFalse)
                .doOnNext {
                    ratingPromptPreferences.markRatingPromptShown()
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    RatingPromptDialog(activity).show()
                })
    }

    fun stop() {
        disposables.clear()
    }
}
