/*
 * Builds the cashout screen's output streams from UI event streams plus the payout status and user
 * streams, without subscribing to anything. Payout status is reduced to a Balance, and shared
 * Predicate and Function objects split it by payout eligibility into card text, button styles and
 * navigation events. Each button output merges filtered streams whose filters never overlap and
 * together cover every case, so each balance yields exactly one cashout button state and each
 * payout status yields one donate button state. Clicks are paired with the latest balance or
 * visibility flag, so the outputs react to whatever state was last emitted.
 */
package com.daldevo.cashout

import android.app.Activity
import android.content.Intent
import com.daldevo.hq.R
import com.daldevo.model.EligibilityStatus
import com.daldevo.model.PayoutStatus
import com.daldevo.model.User
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.withLatestFrom
import app.localization.StringResources
import app.rx.discardValues
import app.rx.withLatestValue
import java.util.concurrent.TimeUnit

fun createViewModel(
    cashoutButtonClicked: Flowable<Unit>,
    donateButtonClicked: Flowable<Unit>,
    cashoutExpandedBalanceVisible: Flowable<Boolean>,
    disclaimerLearnMoreTextClicked: Flowable<Unit>,
    forfeitedIconClicked: Flowable<Unit>,
    hqStrings: StringResources,
    payoutStatus: Flowable<PayoutStatus>,
    scheduler: Scheduler = io.reactivex.schedulers.Schedulers.computation(),
    showDetailsButtonClicked: Flowable<Unit>,
    user: Flowable<User>
): CashoutViewModelOutputs {
    // Both the card and the button streams derive from this one map, so each payout status reaches
    // all of them.
    val balance = payoutStatus.map(BalanceMapper)
    val isUserWithoutWinnings = balance.map(NotEnoughBalanceMapper)
    val cashoutBalanceCardUiData = balance
        .map {
            CashoutBalanceCardUiData(it.available,
                hqStrings.learnMore(),
                when (it.payoutEligibility) {
                    EligibilityStatus.DISALLOWED_BANNED -> hqStrings.violatedTermsOfService()
                    EligibilityStatus.ALLOWED_PARTIALLY,
                    EligibilityStatus.DISALLOWED_ALL_FROZEN -> hqStrings.balanceMayBeLower()
                    EligibilityStatus.ALLOWED_FULLY -> hqStrings.allShowsReviewed()
                    EligibilityStatus.DISALLOWED_NOT_ENOUGH -> hqStrings.playTonightForCash()
                },
                when (it.payoutEligibility) {
                    // Only banned users get red message text; every other state uses the secondary
                    // header color.
                    EligibilityStatus.DISALLOWED_BANNED -> R.color.notification_red
                    else -> R.color.text_header_secondary
                },
                it.forfeited,
                it.prizeTotal,
                it.frozen,
                it.paid)
        }
    // The balance is checked against three filters for ALLOWED_*, NOT_ENOUGH/ALL_FROZEN and
    // BANNED, which together cover all five states, so exactly one of the three cashout button
    // streams fires per balance.
    val cashoutAllowedButton = balance
        .filter(CashoutAllowedFilter)
        .map {
            CashoutButtonUiData(true,
                true,
                hqStrings.cashoutAmount(it.available),
                R.color.correct_green, R.color.white)
        }
    val cashoutDisabledButton = balance
        .filter(CashoutDisabledFilter)
        .map {
            CashoutButtonUiData(false,
                true,
                hqStrings.cashout(),
                R.color.light_grey, R.color.text_header_secondary)
        }
    val emailSupportButton = balance
        .filter(SupportEmailBannedFilter)
        .map {
            CashoutButtonUiData(true,
                true,
                hqStrings.emailSupport(),
                R.color.text_dark_purple,
                R.color.white)
        }
    // Donate buttons filter the whole PayoutStatus, because availability also depends on the
    // charity list.
    val donateAllowedButton = payoutStatus
        .filter(DonateAvailableFilter)
        .map {
            CashoutButtonUiData(true,
                true,
                hqStrings.donateAmount(it.balance.available),
                R.color.correct_green,
                R.color.white)
        }
    val donateDisabledButton = payoutStatus
        .filter(DonateDisabledFilter)
        .map {
            CashoutButtonUiData(false,
                true,
                hqStrings.donate(),
                R.color.light_grey, R.color.text_header_secondary)
        }
    // An empty charity list lands here whatever the eligibility, and so does a banned user with
    // charities.
    val donateBannedButton = payoutStatus
        .filter(DonateUserBlockedFilter)
        .map {
            CashoutButtonUiData(true,
                true,
                hqStrings.emailSupport(),
                R.color.text_dark_purple, R.color.white)
        }
    val cashoutRecentWinsUiData = payoutStatus
        .map(RecentWinsMapper)
        .map(RecentWinsVisibilityMapper)
    // Only the first tap in each 250 ms window on the scheduler passes; for taps at 0, 100 and 300
    // ms, the taps at 0 and 300 go through.
    val openHelpArticleClicks = disclaimerLearnMoreTextClicked
        .throttleFirst(250, TimeUnit.MILLISECONDS, scheduler)
        .let { it.withLatestValue(balance) }
        .map(HelpArticleMapper)
    // Each cashout click is tagged with the latest balance, and the four filters below route it.
    val cashoutClicked = cashoutButtonClicked.withLatestValue(balance)
    // The four routes never overlap, so a click fires at most one of them. A click with documents
    // unsent and a balance that is too low or frozen fires none.
    val cashoutAllowed = cashoutClicked
        .filter(CashoutEnabledFilter)
        .discardValues()
    val startFullCashout = cashoutClicked
        .filter(DocumentRequiredFilter)
        .discardValues()
    val startSimplifiedCashout = cashoutClicked
        .filter(DocumentNotRequiredFilter)
        .discardValues()
    val cashoutBanned = cashoutClicked
        .filter(BannedUserFilter)
        .discardValues()
    // Details clicks while the expanded balance is hidden
    val detailsToShow = showDetailsButtonClicked
        .withLatestFrom(cashoutExpandedBalanceVisible)
        .filter(CollapsedBalanceFilter)
    // The expanded card repeats the main card's mapping but is built from the balance current at
    // the moment of the click.
    val expandedBalanceCardUiData = detailsToShow
        .withLatestFrom(balance)
        .map {
            CashoutBalanceCardUiData(it.second.available,
                hqStrings.learnMore(),
                when (it.second.payoutEligibility) {
                    EligibilityStatus.DISALLOWED_BANNED -> hqStrings.violatedTermsOfService()
                    EligibilityStatus.ALLOWED_PARTIALLY,
                    EligibilityStatus.DISALLOWED_ALL_FROZEN -> hqStrings.balanceMayBeLower()
                    EligibilityStatus.ALLOWED_FULLY -> hqStrings.allShowsReviewed()
                    EligibilityStatus.DISALLOWED_NOT_ENOUGH -> hqStrings.playTonightForCash()
                },
                when (it.second.payoutEligibility) {
                    EligibilityStatus.DISALLOWED_BANNED -> R.color.notification_red
                    else -> R.color.text_header_secondary
                },
                it.second.forfeited,
                it.second.prizeTotal,
                it.second.frozen,
                it.second.paid)
        }
    // Details clicks while the expanded balance is visible
    val detailsHidden = showDetailsButtonClicked
        .withLatestFrom(cashoutExpandedBalanceVisible)
        .filter(ExpandedBalanceFilter)
        .discardValues()
    val avatarUrl = user.map(AvatarUrlMapper)
    // Merging keeps arrival order, so the view always shows the button for the most recent
    // balance.
    val cashoutButtonUiData = Flowable.merge(cashoutAllowedButton, cashoutDisabledButton, emailSupportButton)
    val donateButtonUiData = Flowable.merge(donateAllowedButton, donateDisabledButton, donateBannedButton)
    // Learn-more taps get an article chosen by eligibility, while forfeited-icon taps always get
    // the forfeited explanation.
    val openHelpArticle = Flowable.merge(openHelpArticleClicks, forfeitedIconClicked.map(ForfeitedInfoMapper))
    return CashoutViewModelOutputs(
        avatarUrl,
        isUserWithoutWinnings,
        cashoutBalanceCardUiData,
        cashoutButtonUiData,
        cashoutRecentWinsUiData,
        detailsHidden,
        expandedBalanceCardUiData,
        donateButtonUiData,
        cashoutAllowed,
        openHelpArticle,
        donateButtonClicked,
        cashoutBanned,
        startFullCashout,
        startSimplifiedCashout)
}

/**
 * Launches CashoutActivity with an explicit intent that carries no extras.
 */
internal fun Activity.startCashoutActivity() {
    Intent(this, CashoutActivity::class.java)
        .let {
            startActivity(it)
        }
}
