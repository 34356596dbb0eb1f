/*
 * Groups the RxJava Flowable streams a cashout view model exposes, pairing state streams such as
 * avatar, balance card and button data with Unit-typed streams that only signal an event, such as
 * starting a cashout or donation.
 */
package com.daldevo.cashout

import io.reactivex.Flowable
import app.help.HelpArticle

/**
 * The donate button reuses the CashoutButtonUiData type, and detailsShown carries the balance card
 * data while detailsHidden carries none.
 */
data class CashoutViewModelOutputs(
    val avatarUrl: Flowable<String>,
    val isUserWithoutWinnings: Flowable<Boolean>,
    val cashoutBalanceCardUiData: Flowable<CashoutBalanceCardUiData>,
    val cashoutButtonUiData: Flowable<CashoutButtonUiData>,
    val cashoutRecentWinsUiData: Flowable<CashoutRecentWinsUiData>,
    val detailsHidden: Flowable<Unit>,
    val detailsShown: Flowable<CashoutBalanceCardUiData>,
    val donateButtonUiData: Flowable<CashoutButtonUiData>,
    val openDocumentsSent: Flowable<Unit>,
    val openHelpArticle: Flowable<HelpArticle>,
    val startDonate: Flowable<Unit>,
    val startEmailSupport: Flowable<Unit>,
    val startFullCashout: Flowable<Unit>,
    val startSimplifiedCashout: Flowable<Unit>
)
