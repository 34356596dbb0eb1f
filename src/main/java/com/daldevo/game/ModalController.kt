/*
 * Turns preference, session, locale and dispatcher streams into the modals shown over the game: a
 * privacy-policy dialog, opt-in modals, a rating prompt and a sports modal. configure subscribes
 * each pipeline into one CompositeDisposable and release clears it, so calling configure twice
 * without release doubles every subscription. Each pipeline switches to the main thread before
 * building a view.
 */
package com.daldevo.game

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import com.daldevo.about.AboutActivity
import com.daldevo.about.AboutType
import com.daldevo.cashout.CashoutDispatcher
import com.daldevo.cashout.RatingPrompt
import com.daldevo.cashout.RatingPromptPreferences
import com.daldevo.friends.SportsOptInPreferences
import com.daldevo.hq.R
import com.daldevo.libs.rx.RxNotification
import com.daldevo.prompts.GdprPreferences
import com.daldevo.user.session.SessionManager
import com.daldevo.util.BooleanUtils
import com.daldevo.util.LocaleUtils
import com.daldevo.view.OptInModalView
import com.daldevo.view.SportsModalView
import com.daldevo.websocket.MessageDispatcher
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class ModalController(private val activity: Activity,
                      private val cashoutDispatcher: CashoutDispatcher,
                      private val container: ViewGroup,
                      private val gdprPreferences: GdprPreferences,
                      private val localeUtils: LocaleUtils,
                      private val modalOverlay: View,
                      private val messageDispatcher: MessageDispatcher,
                      private val ratingPromptPreferences: RatingPromptPreferences,
                      private val sessionManager: SessionManager,
                      private val sportsOptInPreferences: SportsOptInPreferences) {
  /**
   * Clearing it in release, rather than disposing it, leaves it able to take new subscriptions.
   */
  private val disposables = CompositeDisposable()

  fun configure() {
    // Evaluates only after all three sources have emitted. Sports prompt shown, GDPR prompt not
    // shown and a GDPR country gives true; any other mix gives false. The country is read once, at
    // configure time.
    val gdprPrompted = Flowable.combineLatest(sportsOptInPreferences.promptHasBeenShown(),
        gdprPreferences.promptHasBeenShown(),
        Flowable.just(localeUtils.isGdprCountry()),
        Function3 { sportsOptIn: Boolean, gdprPrompted: Boolean, isGdprCountry: Boolean ->
          sportsOptIn && !gdprPrompted && isGdprCountry
        })

    // The flag is stored before the thread hop, ahead of the dialog itself.
    disposables.add(gdprPrompted.filter { BooleanUtils.isTrue(it) }
        .doOnNext { gdprPreferences.setPromptHasBeenShown() }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { showGdprDialog() })

    // Each opt-in message builds its own modal; nothing is deduplicated here.
    disposables.add(messageDispatcher.optIns()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { optIn ->
          OptInModalView(container, activity, modalOverlay, optIn).showAtParentCenter(container)
        })

    // zip pairs emissions by position. If the preference has emitted once and two cashouts arrive,
    // the second cashout waits for the preference to emit again.
    val cashedOut = Flowable.zip(cashoutDispatcher.get(),
        ratingPromptPreferences.ratingPromptHasBeenShown(),
        BiFunction { _: RxNotification, ratingPromptShown: Boolean -> ratingPromptShown })

    disposables.add(cashedOut
        .filter { BooleanUtils.isFalse(it) }
        .doOnNext { ratingPromptPreferences.setRatingPromptHasBeenShown() }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { RatingPrompt(activity).show() })

    // Re-emits the sports flag whenever either source emits, once a session is set.
    val optInOrGdprPrompted = Flowable.combineLatest(sessionManager.sessionHasBeenSet(),
        sportsOptInPreferences.promptHasBeenShown(),
        BiFunction { _: RxNotification, sportsPromptShown: Boolean -> sportsPromptShown })

    disposables.add(optInOrGdprPrompted
        .filter { BooleanUtils.isFalse(it) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          SportsModalView(activity, modalOverlay).showAtParentCenter(container)
        })
  }

  /**
   * The positive button has no listener, so it only dismisses.
   */
  private fun showGdprDialog() {
    AlertDialog.Builder(activity)
        .setCancelable(true)
        .setMessage(R.string.We_ve_updated_our_Privacy_Policy)
        .setNegativeButton(R.string.Tap_to_read) { _, _ ->
          AboutActivity.start(activity, AboutType.PRIVACY)
        }
        .setPositiveButton(R.string.OK, null)
        .show()
  }

  fun release() {
    disposables.clear()
  }
}
